/*
 * Moves a file or directory to the user's trash. Where java.awt.Desktop supports it, this goes
 * through Desktop. Otherwise the code writes the freedesktop trash layout itself: the item under
 * Trash/files and a matching .trashinfo under Trash/info. Returns false when the path does not
 * exist or Desktop reports failure.
 */
package com.syvotor.bignay.utils;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class FileUtils {

    private static final DateTimeFormatter DELETION_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    public static boolean moveToTrash(File file) throws IOException {
        Path path = file.toPath().toAbsolutePath().normalize();
        if (!Files.exists(path)) return false;

        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.MOVE_TO_TRASH)) {
            return Desktop.getDesktop().moveToTrash(path.toFile());
        }

        String dataHome = System.getenv("XDG_DATA_HOME");
        // An unset or empty XDG_DATA_HOME falls back to ~/.local/share.
        Path trash = (dataHome == null || dataHome.isEmpty()
                ? Path.of(System.getProperty("user.home"), ".local", "share")
                : Path.of(dataHome)).resolve("Trash");
        Path files = Files.createDirectories(trash.resolve("files"));
        Path info = Files.createDirectories(trash.resolve("info"));

        String base = path.getFileName().toString();
        String name = base;
        // Picks a free name: notes.txt, then notes.txt.2, notes.txt.3, and so on, until neither
        // the file nor its .trashinfo exists.
        for (int i = 2; Files.exists(files.resolve(name)) || Files.exists(info.resolve(name + ".trashinfo")); i++) {
            name = base + "." + i;
        }

        Path infoFile = info.resolve(name + ".trashinfo");
        // The raw path keeps percent-encoding, e.g. a space becomes %20, and the trailing slash
        // that toUri adds for directories is dropped.
        String location = path.toUri().getRawPath().replaceAll("/$", "");
        Files.writeString(infoFile, "[Trash Info]\nPath=" + location + "\nDeletionDate=" + DELETION_DATE.format(LocalDateTime.now()) + "\n", StandardOpenOption.CREATE_NEW);
        try {
            Files.move(path, files.resolve(name));
        } catch (IOException e) {
            // Deletes the info file so a failed move leaves no orphan entry.
            Files.delete(infoFile);
            throw e;
        }
        return true;
    }
}
