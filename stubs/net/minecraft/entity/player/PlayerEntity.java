// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public final List<String> actionBar = new ArrayList<>();
	public final List<ItemStack> inventory = new ArrayList<>();
	public GameType gameType = GameType.SURVIVAL;

	protected PlayerEntity(World world) {
		super(null, world);
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		System.out.println(this + (actionBar ? " action bar: " : " chat: ") + message.func_150261_e());
		if (actionBar)
			this.actionBar.add(message.func_150261_e());
	}

	public void func_71033_a(GameType gameType) {
		System.out.println(this + " game mode: " + gameType);
		this.gameType = gameType;
		this.field_71075_bZ.field_75098_d = gameType == GameType.CREATIVE;
	}

	/**
	 * Always appends the stack and returns true here, while the game's inventory can refuse a
	 * stack when it is full.
	 */
	public boolean func_191521_c(ItemStack stack) {
		System.out.println(this + " is given " + stack);
		return inventory.add(stack);
	}
}
