package com.savegame;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Replacement for the save restorer: on the first start, copies the assets' saves/ into the data folder. */
public class SavesRestoring {

	public static void DoSmth(Context context) {
		File data = new File(context.getApplicationInfo().dataDir), done = new File(data, ".saves_restored");
		try {
			if (done.createNewFile()) copy(context.getAssets(), "saves", data);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	static void copy(AssetManager assets, String path, File to) throws IOException {
		for (String name : assets.list(path)) {
			String p = path + "/" + name;
			File f = new File(to, name);
			f.getParentFile().mkdirs();
			if (assets.list(p).length > 0) copy(assets, p, f);
			else try (InputStream in = assets.open(p)) {
				Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}
}
