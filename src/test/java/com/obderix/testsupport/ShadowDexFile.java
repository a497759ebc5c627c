package com.obderix.testsupport;

import dalvik.system.DexFile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On the JVM there is no classes.dex: Robolectric turns DexFile's natives into no-ops, so
 * new DexFile(applicationInfo.sourceDir).entries() throws NullPointerException (mNameList == null).
 * This shadow makes entries() list the classes a dex of this app would hold: every class file under the
 * class-path DIRECTORIES (target/classes: app code, generated code, unpacked aar classes; target/test-classes).
 * Classes inside plain jars on the class path are not listed.
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowDexFile {
    /** The class files don't change during a test run; the shadow class lives as long as its sandbox. */
    private static volatile String[] cached;

    /**
     * The cookie is ignored: every DexFile, whatever its path, lists the same class names.
     */
    @Implementation
    protected static String[] getClassNameList(Object cookie) {
        String[] names = cached;
        if (names == null) {
            // Two threads may both scan and store equal arrays. volatile makes the stored array
            // visible to every thread.
            cached = names = scan();
        }
        // Returns a copy so a caller that edits the array cannot change what later callers get.
        return names.clone();
    }

    private static String[] scan() {
        List<String> names = new ArrayList<>();
        try {
            // Resources named "" resolve to the class-path directory roots; roots that are not
            // file: URLs are skipped.
            Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources("");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (!"file".equals(url.getProtocol())) continue;
                Path root = Paths.get(url.toURI());
                try (Stream<Path> s = Files.walk(root)) {
                    s.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                        String rel = root.relativize(p).toString();
                        // Turns a relative path into a binary name: com/a/B$C.class becomes
                        // com.a.B$C. Nested classes are listed as well.
                        names.add(rel.substring(0, rel.length() - ".class".length()).replace('/', '.'));
                    });
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return names.toArray(new String[0]);
    }
}
