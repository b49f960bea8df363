// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Takes @p, @a, @s, @e or a player's name; selectors with arguments in brackets are not read.
 */
public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91470_() {
		return new EntityArgument();
	}

	@Override
	public String parse(String word) throws CommandSyntaxException {
		// @r and UUIDs fail here, though the game accepts both.
		if (word.startsWith("@") ? !word.matches("@[pase]") : !word.matches("\\w{1,16}"))
			throw new CommandSyntaxException("Invalid entity selector: " + word);
		return word;
	}

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		CommandSourceStack source = context.getSource();
		Vec3 at = source.m_81371_();
		List<? extends Entity> found = switch (selector) {
			case "@s" -> source.m_81373_() == null ? List.of() : List.of(source.m_81373_());
			case "@a" -> source.m_81377_().m_6846_().m_11314_();
			// Unlike the game, @e and @p here do not skip dead entities.
			case "@e" -> source.m_81372_().m_8583_();
			case "@p" -> source.m_81372_().m_6907_().stream()
					.min(Comparator.comparingDouble(p -> Math.pow(p.m_20185_() - at.f_82479_, 2) + Math.pow(p.m_20186_() - at.f_82480_, 2) + Math.pow(p.m_20189_() - at.f_82481_, 2))).stream().toList();
			// Case counts here; the game ignores case in player names.
			default -> source.m_81377_().m_6846_().m_11314_().stream().filter(p -> p.m_7755_().getString().equals(selector)).toList();
		};
		if (found.isEmpty())
			throw new CommandSyntaxException(selector.startsWith("@") ? "No entity was found" : "No player was found");
		return found;
	}
}
