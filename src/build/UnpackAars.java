/*
 * Unpacks Android library archives (zips ending in .aar) into one folder each, for every
 * source/destination directory pair given on the command line. main checks the pairs and hands
 * each one to unpackAll. unpackAll lists the archives in sorted order and skips any archive whose
 * ".unpacked" stamp is at least as new as it is. Otherwise it clears the folder with
 * deleteRecursively, extracts every entry and writes the stamp last, so an extraction that throws
 * leaves no stamp and is redone on the next run.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks every *.aar in SRC_DIR into DEST_DIR/<file name without .aar>/ (classes.jar, res/, AndroidManifest.xml, ...).
 * Run by exec-maven-plugin with the JDK's single-file source launcher (JDK 11+, no dependencies):
 *   java UnpackAars.java SRC_DIR DEST_DIR [SRC_DIR2 DEST_DIR2 ...]
 * (maven-dependency-plugin cannot unpack aars: plexus-archiver has no "aar" unarchiver.)
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        // An odd count would leave a source without its destination, and zero arguments would do
        // nothing, so both stop the run.
        if (args.length == 0 || args.length % 2 != 0) {
            throw new IllegalArgumentException("usage: UnpackAars SRC_DIR DEST_DIR [SRC_DIR DEST_DIR ...]");
        }
        for (int i = 0; i < args.length; i += 2) {
            unpackAll(Paths.get(args[i]), Paths.get(args[i + 1]));
        }
    }

    private static void unpackAll(Path src, Path dest) throws IOException {
        Files.createDirectories(dest);
        List<Path> aars = new ArrayList<>();
        if (Files.isDirectory(src)) {
            // A missing or non-directory source is not an error: the list stays empty, the
            // destination is still created and the summary reports 0 aar(s).
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(src, "*.aar")) {
                for (Path p : ds) aars.add(p);
            }
        }
        // Sorting makes the processing order and log independent of the directory's listing order.
        Collections.sort(aars);
        int unpacked = 0;
        for (Path aar : aars) {
            String name = aar.getFileName().toString();
            // Strips the last four characters, e.g. lib-1.0.aar unpacks into folder lib-1.0.
            Path out = dest.resolve(name.substring(0, name.length() - ".aar".length()));
            Path stamp = out.resolve(".unpacked");
            // Equal times count as current; a newer archive, or a folder with no stamp, is
            // unpacked again.
            if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) {
                continue; // up to date
            }
            // Clearing first keeps files from an earlier archive from lingering beside the new
            // entries.
            deleteRecursively(out);
            Files.createDirectories(out);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry e = entries.nextElement();
                    Path target = out.resolve(e.getName()).normalize();
                    // Normalizing before the prefix check catches entries such as ../x that
                    // resolve outside the folder; such an entry fails the whole run.
                    if (!target.startsWith(out)) throw new IOException("bad entry " + e.getName() + " in " + aar);
                    if (e.isDirectory()) {
                        Files.createDirectories(target);
                    } else {
                        Files.createDirectories(target.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            Files.write(stamp, new byte[0]);
            unpacked++;
        }
        System.out.println("[UnpackAars] " + aars.size() + " aar(s) in " + src + ", unpacked " + unpacked + " into " + dest);
    }

    private static void deleteRecursively(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (java.util.stream.Stream<Path> s = Files.walk(p)) {
            List<Path> all = new ArrayList<>();
            s.forEach(all::add);
            // Files.walk lists a directory before its contents, so the reversed list deletes
            // children first and each directory is empty when its turn comes.
            Collections.reverse(all);
            for (Path x : all) Files.delete(x);
        }
    }
}
