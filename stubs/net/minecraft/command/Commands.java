// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

// Records and prints commands; none is run.
public class Commands {
	public final List<String> commands = new ArrayList<>();
	public final List<CommandSource> sources = new ArrayList<>();

	public int func_197059_a(CommandSource source, String command) {
		System.out.println("command by " + source + ": " + command);
		commands.add(command);
		sources.add(source);
		return 0;
	}
}
