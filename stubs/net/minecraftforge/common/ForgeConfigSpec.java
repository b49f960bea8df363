// Stand-in for Forge 47, to run the mod here.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.fml.config.IConfigSpec;

/**
 * A TOML file read with night-config: a value that is missing or of the wrong type is set to its
 * default, and the file is then written with the comments.
 */
public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	@Override
	public void load(Path file) {
		try {
			Files.createDirectories(file.getParent());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
		config.load();
		boolean corrected = false;
		for (ConfigValue<?> value : values) {
			Object current = config.get(value.path);
			if (current == null || !value.defaultValue.getClass().isInstance(current)) {
				config.set(value.path, value.defaultValue);
				corrected = true;
			}
			if (value.comment != null)
				config.setComment(value.path, value.comment);
			value.config = config;
		}
		if (corrected)
			config.save();
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final List<String> section = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			// Kept whole here; Forge splits a dotted name into several sections.
			section.add(name);
			return this;
		}

		public Builder pop() {
			// With no section pushed this throws IndexOutOfBoundsException; Forge throws
			// IllegalArgumentException.
			section.remove(section.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			// A dotted name stays one key here; Forge splits it on dots into nested sections.
			List<String> path = new ArrayList<>(section);
			path.add(name);
			ConfigValue<T> value = new ConfigValue<>(path, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(List.copyOf(values));
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private CommentedFileConfig config;

		private ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		public List<String> getPath() {
			return path;
		}

		@Override
		public T get() {
			if (config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return config.get(path);
		}

		public void set(T value) {
			config.set(path, value);
		}
	}
}
