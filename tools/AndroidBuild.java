// Build step that stands in for the Android Gradle plugin (run by exec-maven-plugin in generate-sources):
// mirrors the sources named in sources.txt, unpacks the AARs onto the class path, links the resources with
// Debian's aapt, writes and compiles the R classes, and tells Robolectric where the resources are.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

public class AndroidBuild {
    /**
     * root is the working directory the build runs in; target and android are set by main, and
     * android (target/android) holds every generated file.
     */
    static Path root = Paths.get("").toAbsolutePath(), target, android;
    /**
     * Used to expand relative component names, to replace ${applicationId}, and as the custom
     * package handed to Robolectric.
     */
    static final String APP = "ad.anhao.uni";
    /**
     * Passed to aapt with -I so that android: references in app and library resources resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        // Arguments are key=value and only the first '=' splits, so "extra=a=b" gives key "extra"
        // and value "a=b"; an argument without '=' makes indexOf return -1 and substring throw.
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        target = Paths.get(opt.get("target"));
        android = target.resolve("android");
        Files.createDirectories(android);
        mirrorSources(opt.getOrDefault("extra", ""));
        // Both lists are read from files in target/android; a missing file gives an empty list.
        List<Path> main = aars("aars-main.txt"), test = aars("aars-test.txt");
        // An AAR named in both lists is unpacked once, into the main classes.
        test.removeAll(main);
        // Entries are AAR base names as base() gives them, separated by colons.
        Set<String> jetify = new HashSet<>(Arrays.asList(opt.getOrDefault("jetify", "").split(":")));
        List<Path> unpacked = new ArrayList<>();
        // Only the main AARs' folders go on to resource linking; test AARs add classes only.
        for (Path aar : main) unpacked.add(unpack(aar, target.resolve("classes"), jetify));
        for (Path aar : test) unpack(aar, target.resolve("test-classes"), jetify);
        link(unpacked);
    }

    /** sources.txt: one file or folder a line (src/main/java/... or stubs/...), mirrored by symbolic links into target/src-list. */
    static void mirrorSources(String extra) throws IOException {
        Path out = target.resolve("src-list");
        // Rebuilt on each run, so lines removed from sources.txt leave no links behind.
        deleteTree(out);
        Files.createDirectories(out);
        List<String> lines = new ArrayList<>(Files.readAllLines(root.resolve("sources.txt")));
        if (!extra.isBlank()) lines.addAll(Files.readAllLines(Paths.get(extra)));
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            Path src = root.resolve(line);
            if (!Files.exists(src)) throw new IOException("sources.txt names a missing path: " + line);
            // Strips the tree prefix so both trees map onto one package layout, for example
            // "stubs/wendu/dsbridge" to "wendu/dsbridge".
            String rel = line.replaceFirst("^(src/main/java|stubs)/?", "");
            try (Stream<Path> s = Files.walk(src)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    String n = f.toString();
                    if (!n.endsWith(".java") && !n.endsWith(".kt")) continue;
                    Path link = out.resolve(rel).resolve(src.relativize(f).toString()).normalize();
                    // For a single file src.relativize(f) is empty, so the link is out/rel itself:
                    // "stubs/a/B.java" becomes src-list/a/B.java.
                    if (Files.isRegularFile(src)) link = out.resolve(rel);
                    Files.createDirectories(link.getParent());
                    // The first line to reach a path wins; a later line or overlapping folder
                    // naming the same file keeps the existing link, and NOFOLLOW_LINKS makes a
                    // dangling link count as present.
                    if (!Files.exists(link, LinkOption.NOFOLLOW_LINKS)) Files.createSymbolicLink(link, f.toAbsolutePath());
                }
            }
        }
    }

    static List<Path> aars(String file) throws IOException {
        Path p = android.resolve(file);
        List<Path> out = new ArrayList<>();
        if (!Files.exists(p)) return out;
        // The file holds a single list joined by the platform path separator, like a class path.
        for (String s : Files.readString(p).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(Paths.get(s.trim()));
        return out;
    }

    /**
     * "foo-1.0.aar" gives "foo-1.0"; this is the key for the jetify set, the unpack folder and the
     * marker.
     */
    static String base(Path aar) { return aar.getFileName().toString().replaceFirst("\\.aar$", ""); }

    /** Unpacks classes.jar and libs/*.jar into classes, keeps res/, R.txt, AndroidManifest.xml and assets/. */
    static Path unpack(Path aar, Path classes, Set<String> jetify) throws Exception {
        String name = base(aar);
        Path dir = android.resolve("aar").resolve(name);
        // The marker sits under the classes folder, so deleting classes forces a fresh unpack even
        // while the AAR folder remains; both must exist to skip.
        Path done = classes.resolve(".aar3").resolve(name);
        if (Files.exists(done) && Files.exists(dir)) return dir;
        // The rewritten copy is unpacked instead, but name stays the original base, so folders and
        // markers do not change.
        if (jetify.contains(name)) aar = jetify(aar);
        // Clears files left by an earlier version of the same AAR.
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // The label becomes, for example, "foo-libs-bar.jar", which extractJar uses to
                    // rename Kotlin module files.
                    try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) { extractJar(in, classes, name + "-" + n.replace('/', '-')); }
                } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path f = dir.resolve(n);
                    Files.createDirectories(f.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        Files.createDirectories(done.getParent());
        // Written only after extraction completes, so a failed unpack leaves no marker and the
        // next run repeats it.
        Files.writeString(done, "");
        return dir;
    }

    /** Kotlin finds top-level functions through META-INF/*.kotlin_module: kept, under a name of their own. */
    static void extractJar(ZipInputStream in, Path classes, String jar) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            // substring(9) drops "META-INF/", so "META-INF/x.kotlin_module" from jar
            // "foo-classes.jar" becomes "META-INF/foo-classes.jar-x.kotlin_module" and modules
            // with the same name in different jars no longer overwrite each other.
            if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module")) n = "META-INF/" + jar + "-" + n.substring(9);
            // && binds tighter than ||: this skips folders, every META-INF entry except services
            // and Kotlin modules, and any module-info.class.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module") || n.endsWith("module-info.class")) continue;
            Path f = classes.resolve(n);
            Files.createDirectories(f.getParent());
            // Same-named classes from later jars overwrite earlier ones, following AAR list order
            // and then entry order.
            Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites a support-library AAR to AndroidX, as the Android build's enableJetifier does. */
    static Path jetify(Path aar) throws Exception {
        Path out = android.resolve("jetified").resolve(aar.getFileName());
        // An existing output is reused as it is, keyed only by file name.
        if (Files.exists(out)) return out;
        Files.createDirectories(out.getParent());
        // The jetifier is reached by reflection, so its classes need to be on this step's class
        // path only when some AAR is jetified.
        Class<?> cp = Class.forName("com.android.tools.build.jetifier.core.config.ConfigParser");
        Object config = cp.getMethod("loadDefaultConfig").invoke(cp.getField("INSTANCE").get(null));
        Class<?> pc = Class.forName("com.android.tools.build.jetifier.processor.Processor");
        Object companion = pc.getField("Companion").get(null);
        // Methods are looked up by name and the first match is used; get() throws if none is
        // found.
        Object processor = Arrays.stream(companion.getClass().getMethods()).filter(m -> m.getName().equals("createProcessor3")).findFirst().get()
                .invoke(companion, config, false, false, true, false, true, null);
        Class<?> fm = Class.forName("com.android.tools.build.jetifier.processor.FileMapping");
        Object mapping = fm.getConstructor(File.class, File.class).newInstance(aar.toFile(), out.toFile());
        // Runs the processor on the single input-to-output mapping, writing the AndroidX version
        // at out.
        Arrays.stream(pc.getMethods()).filter(m -> m.getName().equals("transform2")).findFirst().get()
                .invoke(processor, Set.of(mapping), false, false);
        return out;
    }

    // ---------------------------------------------------------------- resources

    static void link(List<Path> aars) throws Exception {
        Path resOut = android.resolve("res");
        // The rewritten resource trees are rebuilt on every run.
        deleteTree(resOut);
        List<String> sDirs = new ArrayList<>();
        Path appRes = root.resolve("src/main/res");
        // The app's resources come first in the -S list; aapt gives the leftmost folder
        // precedence, so the app overrides libraries and earlier libraries override later ones.
        if (Files.isDirectory(appRes)) { rewriteRes(appRes, resOut.resolve("app")); sDirs.add(resOut.resolve("app").toString()); }
        int i = 0;
        Map<Path, String> libPackages = new LinkedHashMap<>();
        for (Path dir : aars) {
            Path m = dir.resolve("AndroidManifest.xml");
            if (Files.exists(m)) {
                // The package is read by regex; a library without one gets no entry, so no library
                // R and no package for its relative names.
                Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                if (pm.find()) libPackages.put(dir, pm.group(1));
            }
            if (Files.isDirectory(dir.resolve("res"))) {
                // The three-digit counter keeps folders in list order, e.g. "000-foo", "001-bar".
                Path o = resOut.resolve(String.format("%03d-", i++) + dir.getFileName());
                rewriteRes(dir.resolve("res"), o);
                sDirs.add(o.toString());
            }
        }
        Path manifest = mergeManifest(aars, libPackages);
        Path rSrc = android.resolve("r-src");
        deleteTree(rSrc);
        Files.createDirectories(rSrc);
        // -m with -J writes R sources in package folders, -F writes the resource package
        // Robolectric loads, and --output-text-symbols writes the R.txt that libraryRs reads.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "--min-sdk-version", "21", "--target-sdk-version", "34",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", rSrc.toString(),
                "-F", android.resolve("resources.ap_").toString(), "--output-text-symbols", android.toString()));
        for (String s : sDirs) { cmd.add("-S"); cmd.add(s); }
        List<Path> assets = new ArrayList<>();
        if (Files.isDirectory(root.resolve("src/main/assets"))) assets.add(root.resolve("src/main/assets"));
        for (Path dir : aars) if (Files.isDirectory(dir.resolve("assets"))) assets.add(dir.resolve("assets"));
        if (!assets.isEmpty()) {
            Path merged = android.resolve("assets");
            deleteTree(merged);
            // Copied last to first, with later copies replacing earlier ones, so on a clash the
            // app's asset wins, then earlier libraries over later.
            for (int k = assets.size() - 1; k >= 0; k--) copyTree(assets.get(k), merged);
            cmd.add("-A"); cmd.add(merged.toString());
        }
        Set<String> modules = modulePackages();
        modules.remove(APP);
        // aapt also writes R classes with the same ids for these packages, so code importing a
        // module's R compiles.
        if (!modules.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", modules)); }
        Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read fully before waitFor so aapt cannot stall on a full pipe; it is printed
        // only when aapt fails.
        String log = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) { System.err.println(log); throw new IOException("aapt failed"); }
        // Must run after aapt, since it reads the R.txt aapt wrote.
        libraryRs(rSrc, libPackages, modules);
        // Compiles aapt's R sources and the library ones together.
        compileRs(rSrc);
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Robolectric reads this file from the test class path to find the resource package,
        // manifest and package.
        Files.writeString(cfg, "android_resource_apk=" + android.resolve("resources.ap_") + "\nandroid_merged_manifest=" + manifest
                + "\nandroid_custom_package=" + APP + "\n");
    }

    /** The module packages whose R the code imports (android.slc.*, ad.anhao.*, com.belteria.*, com.brivivio.*). */
    static Set<String> modulePackages() throws IOException {
        Set<String> out = new TreeSet<>();
        // Collects explicit imports of an R class from these prefixes.
        Pattern imp = Pattern.compile("^import\\s+((?:android\\.slc|ad\\.anhao|com\\.belteria|com\\.brivivio)[\\w.]*)\\.R;?\\s*$", Pattern.MULTILINE);
        Pattern pkg = Pattern.compile("^package\\s+([\\w.]+)", Pattern.MULTILINE);
        // An unqualified R use: "R.layout." not preceded by a word character or a dot.
        Pattern bare = Pattern.compile("(?<![\\w.])R\\.(layout|id|string|drawable|mipmap|color|dimen|style|array|anim|raw|attr|styleable|xml|font|integer|bool|menu)\\.");
        try (Stream<Path> s = Files.walk(target.resolve("src-list"))) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String t = Files.readString(f);
                Matcher m = imp.matcher(t);
                while (m.find()) out.add(m.group(1));
                Matcher pm = pkg.matcher(t);
                // A file that uses unqualified R and imports no R at all uses its own package's R,
                // so that package is added.
                if (pm.find() && bare.matcher(t).find() && !Pattern.compile("^import\\s+[\\w.]+\\.R;?\\s*$", Pattern.MULTILINE).matcher(t).find())
                    out.add(pm.group(1));
            }
        }
        // The package from the unqualified check can be anything, so only the four prefixes are
        // kept.
        out.removeIf(p -> !p.matches("(android\\.slc|ad\\.anhao|com\\.belteria|com\\.brivivio).*"));
        return out;
    }

    /**
     * These patterns match XML by regex, so only the attribute layouts they spell out are
     * rewritten, e.g. <id name="x"/> with name as its only attribute.
     */
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ID2 = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
    static final Pattern PCT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * Drops format from android: attrs in either attribute order: <attr name="android:textSize"
     * format="dimension"/> becomes <attr name="android:textSize"/>.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b([^>]*?)\\s+format=\"[^\"]*\"([^>]*name=\"android:[^>]*?)(/?)>|<attr\\b([^>]*name=\"android:[^>]*?)\\s+format=\"[^\"]*\"([^>]*?)(/?)>");
    /**
     * Matches a whole attr, self-closing or with a body, capturing its name.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    /** The aapt 1 rewrites of newer resources; nothing is dropped but repeats. */
    static void rewriteRes(Path from, Path to) throws IOException {
        // Macros from every values folder are collected before any file is written, so a file
        // walked before the definition still gets replaced; a repeated name keeps the last value.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            if (!f.toString().endsWith(".xml") || !f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            Path o = to.resolve(from.relativize(f).toString());
            Files.createDirectories(o.getParent());
            String dirName = f.getParent().getFileName().toString();
            // Non-XML files, such as images, are copied unchanged.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING); continue; }
            String t = Files.readString(f);
            if (dirName.startsWith("values")) {
                t = ID.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = ID2.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // <dimen name="w">50%</dimen> becomes <item type="dimen" name="w"
                // format="fraction">50%</item>.
                t = PCT_DIMEN.matcher(t).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                // Definitions are removed once collected; references are substituted below.
                t = MACRO.matcher(t).replaceAll("");
                Matcher sm = STYLEABLE.matcher(t);
                StringBuilder sb = new StringBuilder();
                while (sm.find()) {
                    String block = sm.group();
                    block = ANDROID_ATTR.matcher(block).replaceAll(mr -> Matcher.quoteReplacement(mr.group(1) != null
                            ? "<attr" + mr.group(1) + mr.group(2) + mr.group(3) + ">" : "<attr" + mr.group(4) + mr.group(5) + mr.group(6) + ">"));
                    Set<String> seen = new HashSet<>();
                    // seen is per block, so a repeated attr within one styleable is dropped with
                    // the first kept, while the same attr in another styleable stays.
                    block = ATTR.matcher(block).replaceAll(mr -> seen.add(mr.group(1)) ? Matcher.quoteReplacement(mr.group()) : "");
                    // quoteReplacement keeps any $ or backslash in the block literal.
                    sm.appendReplacement(sb, Matcher.quoteReplacement(block));
                }
                sm.appendTail(sb);
                t = sb.toString();
            } else {
                // Outside values, "@id/x" references become "@+id/x" so an id used without a
                // declaration is still created.
                t = t.replace("\"@id/", "\"@+id/");
            }
            // Only whole values are replaced: "@macro/m" in quotes or between tags becomes m's
            // collected value.
            for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"")
                    .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            Files.writeString(o, t);
        }
    }

    static final Pattern APP_TAG = Pattern.compile("<application\\b[^>]*?(/>|>(.*?)</application>)", Pattern.DOTALL);
    static final Pattern COMPONENT = Pattern.compile("<(activity-alias|activity|service|provider|receiver|meta-data|uses-library)\\b[^>]*?(/?)>");
    static final Pattern PERM = Pattern.compile("<uses-permission\\b[^>]*/>");
    static final Pattern NAME = Pattern.compile("android:name=\"([^\"]+)\"");

    /** The app manifest plus each library's components and permissions; names the app declares win. */
    static Path mergeManifest(List<Path> aars, Map<Path, String> libPackages) throws IOException {
        String app = Files.readString(root.resolve("src/main/AndroidManifest.xml"));
        Set<String> names = new HashSet<>();
        Matcher nm = NAME.matcher(app);
        while (nm.find()) names.add(nm.group(1).startsWith(".") ? APP + nm.group(1) : nm.group(1));
        StringBuilder comps = new StringBuilder(), perms = new StringBuilder();
        for (Path dir : aars) {
            Path m = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            String t = Files.readString(m).replace("${applicationId}", APP);
            // Library tools: attributes are removed from each library manifest before merging.
            t = t.replaceAll("\\s+tools:[\\w]+=\"[^\"]*\"", "");
            String pkg = libPackages.get(dir);
            Matcher pm = PERM.matcher(t);
            while (pm.find()) {
                Matcher n = NAME.matcher(pm.group());
                // The names set is shared with components, so a permission the app or an earlier
                // library declares is not added again.
                if (n.find() && names.add(n.group(1))) perms.append("    ").append(pm.group()).append('\n');
            }
            Matcher am = APP_TAG.matcher(t);
            // A library without an <application> body contributes permissions only.
            if (!am.find() || am.group(2) == null) continue;
            Matcher cm = COMPONENT.matcher(am.group(2));
            while (cm.find()) {
                String c = cm.group();
                if (cm.group(2).isEmpty()) {
                    int end = am.group(2).indexOf("</" + cm.group(1) + ">", cm.end());
                    // end + tag length + 3 spans "</" + tag + ">", e.g. 11 characters for
                    // "</activity>"; region resumes scanning after it so meta-data nested in the
                    // activity is not taken as a separate component.
                    c = am.group(2).substring(cm.start(), end + cm.group(1).length() + 3);
                    cm.region(end, am.group(2).length());
                }
                Matcher n = NAME.matcher(c);
                if (!n.find()) continue;
                // With pkg "com.lib": ".Svc" and "Svc" both give "com.lib.Svc", while a dotted
                // name stays as written.
                String full = n.group(1).startsWith(".") ? pkg + n.group(1) : n.group(1).contains(".") || pkg == null ? n.group(1) : pkg + "." + n.group(1);
                if (!names.add(full)) continue;
                // Names are written out in full because the component now sits in a manifest with
                // another package.
                comps.append("        ").append(c.replaceFirst("android:name=\"[^\"]+\"", Matcher.quoteReplacement("android:name=\"" + full + "\""))).append('\n');
            }
        }
        if (!app.contains("xmlns:tools")) app = app.replaceFirst("<manifest", "<manifest xmlns:tools=\"http://schemas.android.com/tools\"");
        // Library components go before the first </application>, and permissions just before
        // <application>.
        app = app.replaceFirst("</application>", Matcher.quoteReplacement(comps + "    </application>"));
        app = app.replaceFirst("<application", Matcher.quoteReplacement(perms + "    <application"));
        Path out = android.resolve("AndroidManifest.xml");
        Files.writeString(out, app);
        return out;
    }

    /** R for each library package: the names of its R.txt with the final ids, as the Android build writes them. */
    static void libraryRs(Path rSrc, Map<Path, String> libPackages, Set<String> modules) throws IOException {
        Map<String, String> finals = new HashMap<>();
        for (String l : Files.readAllLines(android.resolve("R.txt"))) {
            String[] p = l.split(" ", 4);
            // An R.txt line "int id foo 0x7f0a0001" splits into type, resource type, name and
            // value; the key is "id foo", and an int[] value in braces stays whole as the fourth
            // part.
            if (p.length == 4) finals.put(p[1] + " " + p[2], l);
        }
        Map<String, TreeSet<String>> byPkg = new TreeMap<>();
        for (Map.Entry<Path, String> e : libPackages.entrySet()) {
            Path r = e.getKey().resolve("R.txt");
            // The app package and module packages already have R from aapt; AARs that share a
            // package merge into one sorted set.
            if (!Files.exists(r) || e.getValue().equals(APP) || modules.contains(e.getValue())) continue;
            TreeSet<String> set = byPkg.computeIfAbsent(e.getValue(), k -> new TreeSet<>());
            for (String l : Files.readAllLines(r)) {
                String[] p = l.split(" ", 4);
                // Each name the library declares takes the line from the final R.txt, so its ids
                // match the linked resources; names missing there are dropped.
                if (p.length == 4 && finals.containsKey(p[1] + " " + p[2])) set.add(finals.get(p[1] + " " + p[2]));
            }
        }
        for (Map.Entry<String, TreeSet<String>> e : byPkg.entrySet()) {
            if (e.getValue().isEmpty()) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String l : e.getValue()) {
                String[] p = l.split(" ", 4);
                String type = p[0], v = p[3];
                // "{ 0x1, 0x2 }" becomes "new int[]{ 0x1, 0x2 }" so it compiles as an initializer.
                if (type.equals("int[]")) v = "new int[]" + v;
                types.computeIfAbsent(p[1], k -> new StringBuilder()).append("    public static final ").append(type).append(' ').append(p[2]).append(" = ").append(v).append(";\n");
            }
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            sb.append("}\n");
            Path f = rSrc.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb);
        }
    }

    static void compileRs(Path rSrc) throws IOException {
        List<File> files;
        try (Stream<Path> s = Files.walk(rSrc)) { files = s.filter(p -> p.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList()); }
        Path out = target.resolve("classes");
        Files.createDirectories(out);
        JavaCompiler jc = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = jc.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            List<String> o = List.of("-d", out.toString(), "-nowarn", "--release", "17", "-proc:none", "-implicit:none");
            // No class path is passed; the R sources need nothing but themselves, and a failure
            // stops the build.
            if (!jc.getTask(null, fm, null, o, null, fm.getJavaFileObjectsFromFiles(files)).call()) throw new IOException("R classes did not compile");
        }
    }

    /**
     * Copies regular files only, overwriting; empty folders are not copied.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path o = to.resolve(from.relativize(f).toString());
                Files.createDirectories(o.getParent());
                Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before parents; the walk does not follow links, so
            // links in src-list are removed while the sources they point to stay.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
