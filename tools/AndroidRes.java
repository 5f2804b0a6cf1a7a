/*
 * Prepares an Android app's resources and sources so a plain JDK and Maven build can compile them.
 * It unpacks AAR dependencies into the class output directories and rewrites their resource XML
 * into a form aapt1 accepts. It then runs aapt against the framework APK and a generated shim APK,
 * and writes one R class per library package plus a Robolectric config. main drives all steps in a
 * fixed order, and the static helpers do the file, zip and process work. The macro map must be
 * filled from every AAR before copyFixed runs, because copyFixed aborts on any @macro reference
 * that has no entry. The library R classes need the R.txt that the main aapt run writes, so they
 * are generated after it.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The "Android" part of the Maven build, run as a JDK single-file program (java tools/AndroidRes.java)
 * by exec-maven-plugin in generate-sources. Needs only the JDK and Debian's aapt + android-framework-res.
 *
 *  1. explode the AARs that maven-dependency-plugin copied to target/aar/{main,test}:
 *     classes.jar + libs/*.jar -> target/classes (compile/runtime AARs) or target/test-classes (test-only AARs)
 *  2. make their res/ digestible by aapt1 (written for aapt2): <id name=x/> -> <item type="id" name=x/>,
 *     <macro> inlined, format="" dropped from redeclared android: attrs
 *  3. aapt package: app res + AAR res (overlays, app first) against framework-res.apk (API 29) plus a shim
 *     APK declaring the newer framework attrs the AARs use (android:lStar, public id 0x0101063a)
 *     -> target/generated-sources/aapt (R.java for the app package and every AAR package)
 *     -> target/resources.ap_ (binary resources for Robolectric)
 *  4. target/generated-test-resources/android/com/android/tools/test_config.properties
 *  5. target/app-src: src/main/java and stubs/ linked file by file, less the files named in the left-out
 *     list ("none" leaves nothing out); kotlinc and javac compile this tree
 *
 * Usage: java AndroidRes.java <basedir> <targetdir> <app-package> <left-out list | none>
 */
public class AndroidRes {
    /**
     * Passed with -I to both aapt runs; if this file is absent, the program exits before any AAR
     * is touched.
     */
    static final String FW = "/usr/share/android-framework-res/framework-res.apk";
    /** framework attrs newer than API 29 used by AAR resources: name, format, public id (android.R.attr, API 35) */
    static final String[][] SHIM_ATTRS = {{"lStar", "float", "0x0101063a"}};

    /**
     * Arguments are base dir, target dir, app package and an optional left-out list path. The
     * sources are linked before the tool check, so app-src is rebuilt even when aapt is missing.
     */
    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        Path base = Paths.get(args[0]).toAbsolutePath(), target = Paths.get(args[1]).toAbsolutePath();
        String appPkg = args[2];
        int kept = linkSources(base, target.resolve("app-src"), args.length > 3 ? args[3] : "none");
        if (!Files.exists(Paths.get(FW)) || !onPath("aapt"))
            die("needs Debian packages: apt-get install -y aapt android-framework-res");

        // aar/test is read as the set of every AAR; an AAR that also appears in aar/main counts as
        // compile/runtime, and any other is test-only.
        Path aarMain = target.resolve("aar/main"), aarAll = target.resolve("aar/test");
        Path exploded = target.resolve("aar/exploded");
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");

        // order = pom dependency order (the closure tool writes dependents before dependencies),
        // so aapt overlay precedence is app > material > appcompat > core ...
        List<String> order = new ArrayList<>();
        // Only a dependency whose artifactId, version and type appear in that order, with nothing
        // but whitespace between them, is matched. For example,
        // <artifactId>x</artifactId><version>2</version><type>aar</type> yields "x-2.aar".
        Matcher m = Pattern.compile("<artifactId>([^<]+)</artifactId>\\s*<version>([^<]+)</version>\\s*<type>aar</type>")
                .matcher(Files.readString(base.resolve("pom.xml")));
        while (m.find()) order.add(m.group(1) + "-" + m.group(2) + ".aar");
        // AARs on disk that the pom scan missed are appended in name order, so they rank below
        // every matched one.
        try (Stream<Path> s = Files.list(aarAll)) {
            s.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".aar")).sorted()
                    .filter(n -> !order.contains(n)).forEach(order::add);
        }

        List<Path> libRes = new ArrayList<>();
        // The LinkedHashMap keeps the AAR order, which fixes the order in which R.java files are
        // written.
        Map<String, Path> libRTxt = new LinkedHashMap<>();   // package -> R.txt
        for (String f : order) {
            Path aar = aarAll.resolve(f);
            // A pom entry whose file was not copied is skipped silently.
            if (!Files.exists(aar)) continue;
            boolean main = Files.exists(aarMain.resolve(f));
            // Strips the 4-character ".aar" suffix to name the exploded directory.
            Path dir = exploded.resolve(f.substring(0, f.length() - 4));
            Path stamp = dir.resolve(".done");
            // An AAR is re-exploded when its stamp is missing or the AAR is newer than the stamp.
            // Because the stamp is written last, an interrupted run is redone next time.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(aar).compareTo(Files.getLastModifiedTime(stamp)) > 0) {
                deleteTree(dir);
                unzip(aar, dir, n -> true);
                Path out = main ? classes : testClasses;
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs")))
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
                // keep META-INF/*.kotlin_module: kotlinc needs them to find top-level/extension functions
                for (Path j : jars)
                    unzip(j, out, n -> !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class")
                            && !n.startsWith("META-INF/versions/"));
                // Written only after every unzip has succeeded.
                Files.writeString(stamp, "");
            }
            // Test-only AARs contribute classes but no resources and no R class.
            if (!main) continue;
            Path res = dir.resolve("res");
            // An empty res directory is not handed to aapt.
            boolean hasRes = Files.isDirectory(res) && nonEmpty(res);
            Path rtxt = dir.resolve("R.txt");
            if (hasRes) libRes.add(res);
            // An empty R.txt is skipped. A library declaring the app's own package is skipped
            // because aapt -J writes that R itself. putIfAbsent keeps the first AAR in order when
            // several share a package.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (pm.find() && !pm.group(1).equals(appPkg)) libRTxt.putIfAbsent(pm.group(1), rtxt);
            }
        }

        // aapt2-only syntax -> aapt1
        Path fixedRoot = target.resolve("aar/res-aapt1");
        // Cleared each run, so an AAR that has been removed leaves no stale overlay behind.
        deleteTree(fixedRoot);
        // One map serves all AARs; when two AARs define the same macro name, the later one in
        // libRes order wins.
        Map<String, String> macros = new HashMap<>();
        // DOTALL lets a macro body span lines, and the non-greedy group stops at the first
        // </macro>.
        Pattern macroP = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        for (Path res : libRes) for (Path v : valuesFiles(res)) {
            Matcher mm = macroP.matcher(Files.readString(v));
            while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
        }
        List<String> sArgs = new ArrayList<>();
        sArgs.add("-S"); sArgs.add(base.resolve("src/main/res").toString());
        int i = 0;
        for (Path res : libRes) {
            // The zero-padded index keeps the directory names unique and in overlay order, for
            // example "000-" followed by the exploded AAR directory name.
            Path dst = fixedRoot.resolve(String.format("%03d-%s", i++, res.getParent().getFileName()));
            copyFixed(res, dst, macros, macroP);
            sArgs.add("-S"); sArgs.add(dst.toString());
        }

        // shim "android" package with the newer framework attrs
        Path shim = target.resolve("aapt-shim");
        // The shim manifest declares package "android", so its attrs resolve as android:… names in
        // the main run.
        Files.createDirectories(shim.resolve("res/values"));
        Files.writeString(shim.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        StringBuilder pub = new StringBuilder("<resources>\n");
        // Each attr gets both a declaration and a public entry with its fixed id, so generated ids
        // match the platform's.
        for (String[] a : SHIM_ATTRS)
            pub.append("  <attr name=\"").append(a[0]).append("\" format=\"").append(a[1]).append("\"/>\n")
               .append("  <public type=\"attr\" name=\"").append(a[0]).append("\" id=\"").append(a[2]).append("\"/>\n");
        Files.writeString(shim.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        // The shim is compiled against FW on its own; shim.apk then becomes the second -I of the
        // main run.
        run(List.of("aapt", "package", "-f", "-x", "-M", shim.resolve("AndroidManifest.xml").toString(),
                "-S", shim.resolve("res").toString(), "-I", FW, "-F", shim.resolve("shim.apk").toString()));

        Path gen = target.resolve("generated-sources/aapt"), apk = target.resolve("resources.ap_");
        Path sym = target.resolve("aapt-symbols");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(sym);
        // --auto-add-overlay lets an overlay add resources the base lacks, not only override them.
        // --output-text-symbols writes the R.txt that is read back below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        cmd.addAll(sArgs);
        // Assets are optional and are added only if the directory exists.
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        cmd.addAll(List.of("-I", FW, "-I", shim.resolve("shim.apk").toString(),
                "-J", gen.toString(), "--output-text-symbols", sym.toString(), "-F", apk.toString()));
        run(cmd);

        // library R classes, AGP style: the symbols each AAR's R.txt lists, with the app's final ids,
        // non-final (aapt --extra-packages would instead write every symbol into every package: ~120 MB of R.java)
        Map<String, String> appSyms = new HashMap<>();
        // R.txt lines have the form "type class name value", e.g. "int string app_name
        // 0x7f0c0001", which gives the key "string app_name". The split limit of 4 keeps a
        // styleable array such as "{ 0x1, 0x2 }" whole in f[3].
        for (String line : Files.readAllLines(sym.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) appSyms.put(f[1] + " " + f[2], f[3]);
        }
        int missing = 0;
        for (Map.Entry<String, Path> e : libRTxt.entrySet()) {
            Map<String, StringBuilder> byType = new TreeMap<>();
            for (String line : Files.readAllLines(e.getValue())) {
                String[] f = line.split(" ", 4);
                // Lines with fewer than three fields carry no symbol and are skipped.
                if (f.length < 3) continue;
                String v = appSyms.get(f[1] + " " + f[2]);
                // A symbol the app build lacks still gets a field, so library code compiles: an
                // int[] becomes "new int[] { }" and an int becomes 0.
                if (v == null) { missing++; v = f[0].equals("int[]") ? "{ }" : "0"; }
                // The TreeMap sorts nested classes by type name, while symbols keep their R.txt
                // order. Without final, the fields are not constant expressions, so they cannot
                // serve as switch case labels.
                byType.computeIfAbsent(f[1], k -> new StringBuilder())
                        .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ")
                        .append(f[0].equals("int[]") ? "new int[] " + v : v).append(";\n");
            }
            StringBuilder j = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
            byType.forEach((t, body) -> j.append("  public static final class ").append(t).append(" {\n    private ")
                    .append(t).append("() {}\n").append(body).append("  }\n"));
            // The package name, with dots turned into directories, gives the R.java path under
            // gen.
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, j.append("}\n").toString());
        }

        Path cfg = target.resolve("generated-test-resources/android/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // The trailing empty string makes the file end with a newline.
        Files.writeString(cfg, String.join("\n",
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_merged_resources=" + base.resolve("src/main/res"),
                "android_merged_assets=" + base.resolve("src/main/assets"),
                "android_resource_apk=" + apk,
                "android_custom_package=" + appPkg, ""));
        System.out.printf("AndroidRes: %d source files kept%n", kept);
        System.out.printf("AndroidRes: %d AAR res dirs, R for %s + %d library packages (%d symbols without a resource), %d macros inlined -> %s (%d ms)%n",
                libRes.size(), appPkg, libRTxt.size(), missing, macros.size(), apk, System.currentTimeMillis() - t0);
    }

    /** Links src/main/java and stubs/ into dst, file by file, leaving out the paths (relative to base) the list names. */
    static int linkSources(Path base, Path dst, String list) throws IOException {
        // List lines are trimmed, and blank lines and lines starting with # are ignored. Entries
        // are compared with the path relative to base, e.g. "src/main/java/a/B.java", using the
        // platform's separator.
        Set<String> out = new HashSet<>();
        if (!list.equals("none"))
            for (String line : Files.readAllLines(Paths.get(list))) {
                String l = line.strip();
                if (!l.isEmpty() && !l.startsWith("#")) out.add(l);
            }
        // dst is rebuilt from scratch, so files dropped from the sources or added to the list
        // disappear.
        deleteTree(dst);
        int n = 0;
        for (String root : new String[] {"src/main/java", "stubs"}) {
            Path r = base.resolve(root);
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    if (out.contains(base.relativize(p).toString())) continue;
                    // The path is taken relative to its root, so src/main/java/a/B.java and
                    // stubs/a/B.java both map to dst/a/B.java. A file present in both makes the
                    // fallback copy throw, which ends the run.
                    Path q = dst.resolve(r.relativize(p).toString());
                    Files.createDirectories(q.getParent());
                    // A hard link avoids copying. When the file system refuses a link, for example
                    // across devices, a plain copy is made instead.
                    try { Files.createLink(q, p); } catch (IOException | UnsupportedOperationException e) { Files.copy(p, q); }
                    n++;
                }
            }
        }
        return n;
    }

    /**
     * Mirrors one res tree into dst. It skips directories qualified -v30 and above, copies non-XML
     * files byte for byte and rewrites XML; only a file whose text changed is written as text.
     */
    static void copyFixed(Path src, Path dst, Map<String, String> macros, Pattern macroP) throws IOException {
        // Matches both <id name="x"/> and <id name="x"></id>.
        Pattern idP = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
        // group(1) is the tag up to format and group(2) is the rest of the tag, so joining them
        // drops only the format attribute.
        Pattern androidAttrFmt = Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*>)");
        Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path rel = src.relativize(p);
                // aapt1 + API 29 framework can't compile resources for API 30+ (system_* colors, ...):
                // drop -v30.. qualified dirs of libraries (Robolectric then uses the lower-API fallbacks)
                if (rel.getNameCount() > 0 && apiOf(rel.getName(0).toString()) > 29) continue;
                Path q = dst.resolve(rel.toString());
                // Files.walk visits a directory before its contents, so parents exist before any
                // file is written.
                if (Files.isDirectory(p)) { Files.createDirectories(q); continue; }
                if (!p.toString().endsWith(".xml")) { Files.copy(p, q); continue; }
                String t = Files.readString(p, StandardCharsets.UTF_8), o = t;
                if (p.getParent().getFileName().toString().startsWith("values")) {
                    t = idP.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    // Macro definitions are deleted here; main collected their bodies beforehand.
                    t = macroP.matcher(t).replaceAll("");
                    // aapt1 allows no fractions in <dimen> (material: <dimen name="m3_fab_corner_size">30%</dimen>)
                    t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
                            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    // Only attrs named android:… lose their format: <attr name="android:textColor"
                    // format="color"/> becomes <attr name="android:textColor"/>, while <attr
                    // name="foo" format="color"/> stays.
                    Matcher am = androidAttrFmt.matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (am.find()) {
                        String rep = am.group(0).contains("name=\"android:") ? am.group(1) + am.group(2) : am.group(0);
                        // quoteReplacement keeps any $ or \ in the text from being read as group
                        // references.
                        am.appendReplacement(sb, Matcher.quoteReplacement(rep));
                    }
                    am.appendTail(sb);
                    t = sb.toString();
                } else {
                    // aapt1 rejects forward references to ids declared later with @+id
                    t = t.replace("\"@id/", "\"@+id/");
                }
                // Each pass expands one level, so macros that reference other macros resolve
                // within up to five passes.
                for (int k = 0; k < 5 && t.contains("@macro/"); k++) {
                    Matcher mr = macroRef.matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (mr.find()) {
                        String v = macros.get(mr.group(1));
                        // An unknown macro name stops the build instead of leaving a dangling
                        // reference.
                        if (v == null) throw new IOException("unknown macro " + mr.group(0) + " in " + p);
                        mr.appendReplacement(sb, Matcher.quoteReplacement(v));
                    }
                    mr.appendTail(sb);
                    t = sb.toString();
                }
                if (t.equals(o)) Files.copy(p, q); else Files.writeString(q, t, StandardCharsets.UTF_8);
            }
        }
    }

    /**
     * Reads only a trailing -vN: "values-v31" gives 31 and "drawable-night-v29" gives 29, while
     * "values-v31-land" and "layout" give 0.
     */
    static int apiOf(String qualifiedDir) {
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(qualifiedDir);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    static List<Path> valuesFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res, 2)) {
            return s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList());
        }
    }

    /** libandroidfw warnings caused by the shim's ids lying beyond framework-res's attr table: harmless */
    static final Pattern NOISE = Pattern.compile("ResTable_typeSpec entry count inconsistent|is beyond type entryCount"
            + "|Entry identifier 0x[0-9a-f]+ is larger than entry count|Package not found for resource #01");

    /**
     * stderr is merged into stdout and fully read before waitFor, so a full pipe cannot stall
     * aapt. Blank lines and NOISE lines are dropped; a nonzero exit ends the program with the
     * whole command line.
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        for (String line : out.split("\n"))
            if (!line.isBlank() && !NOISE.matcher(line).find()) System.err.println(line);
        if (rc != 0) die("aapt failed (" + rc + "): " + String.join(" ", cmd));
    }

    /**
     * Directory entries and rejected names are skipped. normalize plus the startsWith check drops
     * any entry whose name, such as "../x", would land outside dest.
     */
    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path q = dest.resolve(e.getName()).normalize();
                if (!q.startsWith(dest)) continue;
                Files.createDirectories(q.getParent());
                Files.copy(in, q, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean nonEmpty(Path d) throws IOException { try (Stream<Path> s = Files.list(d)) { return s.findAny().isPresent(); } }

    /**
     * Looks for an executable file of that name in each PATH directory; an unset PATH is treated
     * as empty.
     */
    static boolean onPath(String exe) {
        for (String d : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator))
            if (Files.isExecutable(Paths.get(d, exe))) return true;
        return false;
    }

    /**
     * Reverse lexical order puts every child before its parent, so directories are empty when
     * deleted. A missing path is a no-op.
     */
    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /**
     * Exits with status 1, so callers never continue past it.
     */
    static void die(String msg) { System.err.println("AndroidRes: " + msg); System.exit(1); }
}
