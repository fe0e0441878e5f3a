// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import com.google.gson.*;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.server.packs.resources.*;

public class Language {
	private static Language instance;
	private final Map<String, String> translations = new HashMap<>();

	public static Language getInstance() {
		if (instance == null) {
			Language language = new Language();
			for (URL url : DataResources.find("assets", "lang/en_us.json")) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					json.entrySet().forEach(e -> language.translations.put(e.getKey(), e.getValue().getAsString()));
				} catch (Exception e) {
					throw new IllegalStateException("Bad language file " + url, e);
				}
			}
			instance = language;
		}
		return instance;
	}

	public String format(String key, Object... args) {
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			shown[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
		}
		String pattern = translations.get(key);
		if (pattern == null) {
			// A missing key with arguments shows them after the key, unlike Minecraft, which shows
			// the bare key.
			return args.length == 0 ? key : key + java.util.Arrays.toString(shown);
		}
		return String.format(pattern, shown);
	}
}
