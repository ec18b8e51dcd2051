/*
 * Runs a fixed sequence: unpack the AARs, stage the app's and the libraries' res folders, run aapt
 * once over all of them, then edit the R.java it wrote. The graph names found while staging the
 * app's res feed the navigation class added to that R. The unpacked main AAR folders feed both
 * aapt's -S list and the set of library packages. Library R classes extend the app R's nested
 * classes, so they are written only after the app R is rewritten. Staging and output folders under
 * target are cleared on each run.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by the pom (java build/AndroidResources.java TARGET FRAMEWORK_RES LEFT_OUT):
 * unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path,
 * compiles the app's and the libraries' resources with Debian's aapt, writes one R class per
 * library package, Robolectric's test_config.properties, and copies the sources that the build
 * compiles (src/main/java and stubs/java, less the pom's left-out list) into TARGET/src-main.
 */
public class AndroidResources {
    static final String APP_PACKAGE = "com.selnenia.albaraka";

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        Set<String> leftOut = new HashSet<>();
        // Splitting an empty or missing list yields one empty string, which the blank check drops;
        // entries must be paths relative to src/main/java, since copySources matches them as
        // strings.
        for (String line : (args.length > 2 ? args[2] : "").split("\\s+")) {
            if (!line.isBlank()) leftOut.add(line.trim());
        }
        Path base = target.getParent();

        List<Path> mainAars = unpackAll(target.resolve("aars/main"), target.resolve("aar"), target.resolve("classes"), Set.of());
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // Test AARs share the aar folder but extract their jars into test-classes; an AAR whose
        // name is already among the main ones is skipped, so a library used by both is unpacked
        // once.
        unpackAll(target.resolve("aars/test"), target.resolve("aar"), target.resolve("test-classes"), mainNames);

        // Library resources, rewritten in a copy for aapt 1 and framework API 29.
        Path libRes = target.resolve("libres");
        deleteTree(libRes);
        // aapt 1 has no navigation resource type: the graphs go in as xml resources, and R gets a
        // navigation class with their ids.
        Path appRes = target.resolve("res-app");
        deleteTree(appRes);
        List<String> graphs = new ArrayList<>();
        try (Stream<Path> s = Files.walk(base.resolve("src/main/res"))) {
            for (Path p : (Iterable<Path>) s::iterator) {
                if (Files.isDirectory(p)) continue;
                Path rel = base.resolve("src/main/res").relativize(p);
                // Each file is expected to sit in a type folder directly under res, such as layout
                // or navigation-v21, which becomes dir.
                String dir = rel.getParent().toString();
                if (dir.startsWith("navigation")) {
                    graphs.add(p.getFileName().toString().replaceAll("\\.xml$", ""));
                    dir = "xml" + dir.substring("navigation".length());
                }
                Path out = appRes.resolve(dir).resolve(p.getFileName().toString());
                Files.createDirectories(out.getParent());
                if (p.toString().endsWith(".xml")) {
                    // Every XML file, not only the graphs, has @navigation/ turned into @xml/,
                    // e.g. a layout's @navigation/main becomes @xml/main, matching the renamed
                    // folders.
                    Files.writeString(out, Files.readString(p).replace("@navigation/", "@xml/"));
                } else {
                    Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // With several -S folders aapt takes the first match, so the app's staged res wins over
        // library res; --auto-add-overlay lets resources found only in later folders be added, and
        // -m writes R.java under package folders in -J.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-S", appRes.toString()));
        Set<String> libraryPackages = new TreeSet<>();
        for (Path aar : mainAars) {
            Path manifest = aar.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // Takes the first package attribute in the manifest text; the app's own package is
                // left out because aapt already writes its R.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find() && !m.group(1).equals(APP_PACKAGE)) libraryPackages.add(m.group(1));
            }
            Path res = aar.resolve("res");
            // An AAR with no res folder, or an empty one, adds only its package, not a -S entry.
            if (!Files.isDirectory(res) || isEmpty(res)) continue;
            Path copy = libRes.resolve(aar.getFileName().toString());
            copyRewritten(res, copy);
            command.add("-S");
            command.add(copy.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            command.add("-A");
            command.add(assets.toString());
        }
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        command.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        // inheritIO sends aapt's output to the build log; a non-zero exit stops the step before
        // any R is edited.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The app's R nested classes become extendable; each library package gets an R whose
        // nested classes inherit the app's fields.
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR).replace("public static final class", "public static class");
        StringBuilder navigation = new StringBuilder("    public static class navigation {\n");
        // Searching from the xml class onward means a field of the same name in a class before it,
        // such as layout, is not matched first; with no xml class the navigation class stays
        // empty.
        String xml = r.contains("public static class xml {") ? r.substring(r.indexOf("public static class xml {")) : "";
        for (String graph : graphs) {
            // Expects aapt's spacing: for a graph nav_main, the line public static final int
            // nav_main=0x7f0f0001; adds nav_main=0x7f0f0001 to navigation, and a graph with no
            // such line is left out.
            Matcher id = Pattern.compile("public static final int " + graph + "=(0x[0-9a-f]+);").matcher(xml);
            if (id.find()) navigation.append("        public static final int ").append(graph).append("=").append(id.group(1)).append(";\n");
        }
        // Cuts at the last brace, which closes R, appends the navigation class, then closes it and
        // R.
        r = r.substring(0, r.lastIndexOf('}')) + navigation + "    }\n}\n";
        Files.writeString(appR, r);
        List<String> kinds = new ArrayList<>();
        Matcher kind = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (kind.find()) kinds.add(kind.group(1));
        for (String pkg : libraryPackages) {
            // The library R itself is final, but its nested classes extend the app's and inherit
            // their static fields, so a library's R.id.x reads the app's id.
            StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
            for (String k : kinds) {
                sb.append("  public static class ").append(k).append(" extends ").append(APP_PACKAGE)
                        .append(".R.").append(k).append(" {}\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }

        Path config = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths of the packaged resources and the manifest plus the app package, one
        // key=value per line, placed in classes so the file is on the class path.
        Files.writeString(config, "android_resource_apk=" + apk + "\nandroid_merged_manifest="
                + base.resolve("src/main/AndroidManifest.xml") + "\nandroid_custom_package=" + APP_PACKAGE + "\n");

        // The sources compiled by kotlinc and javac.
        Path sources = target.resolve("src-main");
        deleteTree(sources);
        copySources(base.resolve("src/main/java"), sources, leftOut);
        // Stubs are copied after main with REPLACE_EXISTING, so a stub at the same relative path
        // replaces the main file; the left-out list applies only to src/main/java.
        copySources(base.resolve("stubs/java"), sources, Set.of());
    }

    /**
     * Unpacks each .aar in from, in sorted order, into into/name and extracts its jars into
     * classes. Returns the folder of every AAR not skipped, up to date or not, and an empty list
     * when from is missing. An AAR is unpacked again only when its folder is older than the
     * archive.
     */
    static List<Path> unpackAll(Path from, Path into, Path classes, Set<String> skip) throws IOException {
        List<Path> dirs = new ArrayList<>();
        if (!Files.isDirectory(from)) return dirs;
        List<Path> aars;
        try (Stream<Path> s = Files.list(from)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            if (skip.contains(name)) continue;
            Path dir = into.resolve(name);
            dirs.add(dir);
            // When skipped, its jars are not extracted into classes again either.
            if (Files.isDirectory(dir) && Files.getLastModifiedTime(dir).compareTo(Files.getLastModifiedTime(aar)) >= 0) {
                continue;
            }
            deleteTree(dir);
            unzip(aar, dir);
            Files.createDirectories(classes);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            // All jars share one classes folder; an entry present in several ends up as the last
            // jar's copy.
            for (Path jar : jars) unzip(jar, classes);
        }
        return dirs;
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside into, such as names containing ../,
                // are skipped.
                if (!out.startsWith(into)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Copies a library's res tree into copy, rewriting XML so aapt 1 accepts it and copying other
     * files as they are. The lStar rewrite runs before the format stripping: its new name has no
     * android: prefix, so its float format survives the next step.
     */
    static void copyRewritten(Path res, Path copy) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path out = copy.resolve(res.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(out);
                } else if (p.toString().endsWith(".xml")) {
                    String text = Files.readString(p);
                    text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    text = text.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                    // Framework attribute declarations lose their format, e.g. <attr
                    // name="android:textSize" format="dimension"/> becomes <attr
                    // name="android:textSize"/>; the next line does the same when format comes
                    // first.
                    text = text.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                    text = text.replaceAll("(<attr format=\"[^\"]*\"\\s+)(name=\"android:[^\"]+\")", "<attr $2");
                    if (p.getParent().getFileName().toString().startsWith("layout")) {
                        // Only in layout folders: "@id/x" becomes "@+id/x", so the id is created
                        // where it is used; the leading quote limits this to attribute values that
                        // start with the reference.
                        text = text.replace("\"@id/", "\"@+id/");
                    }
                    Files.writeString(out, text);
                } else {
                    Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void copySources(Path from, Path to, Set<String> leftOut) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                String rel = from.relativize(p).toString();
                if (Files.isDirectory(p) || leftOut.contains(rel)) continue;
                Path out = to.resolve(rel);
                Files.createDirectories(out.getParent());
                Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean isEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.findAny().isEmpty();
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
