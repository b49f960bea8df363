// Stand-in for brigadier, to run the mod here.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public abstract class CommandNode<S> {
	private final List<CommandNode<S>> children = new ArrayList<>();
	private final Command<S> command;
	private final Predicate<S> requirement;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public Command<S> getCommand() {
		return command;
	}

	public Collection<CommandNode<S>> getChildren() {
		return children;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public void addChild(CommandNode<S> node) {
		// A child with the same name is replaced, children and all, where brigadier merges the
		// two.
		children.removeIf(child -> child.getName().equals(node.getName()));
		children.add(node instanceof LiteralCommandNode ? 0 : children.size(), node);
	}

	public abstract String getName();

	public abstract boolean parse(String word, Map<String, Object> arguments);
}
