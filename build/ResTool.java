import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin as a single-file Java program (JDK 11+):
 *
 *  0. unpacks every AAR of aarList= / testAarList= (files in the local repository, in Maven's order) into
 *     aarDir=/group/artifact/version, rewrites aapt2-only syntax in their res/ (see sanitize), and extracts
 *     their classes.jar and libs/*.jar into classes= / testClasses= (a changed AAR set wipes that folder);
 *  1. reads every hand-kept R.java under src= (also those excluded from the build), checks that a type/name
 *     has one id and an id one type/name, and writes out/gen-res/values/public.xml (a <public> for each
 *     pinned resource that exists in some res dir) and ids.xml (every pinned id, plus every @+id/ found);
 *  2. runs Debian's aapt against the API 29 framework-res.apk over -S gen-res, app res, each AAR's res
 *     (first -S wins), writing out/resources.ap_ and out/R.txt, and the complete R.java for the app package,
 *     for extra= packages and for hand-kept packages whose R.java is excluded; every AAR package gets an R
 *     with only the symbols of its own R.txt; packages whose hand-kept R.java is compiled get none;
 *     R.java files are rewritten only when their content changes (no needless recompiles);
 *  3. writes com/android/tools/test_config.properties (testConfig=) for Robolectric's binary resources.
 *
 * Steps 1-3 are skipped when no input changed (fingerprint of paths, sizes, mtimes and arguments).
 */
public class ResTool {
    static Map<String, String> a = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        Path src = p("src"), buildSrc = p("buildSrc"), manifest = p("manifest"), appRes = p("res"),
             assets = p("assets"), aarDir = p("aarDir"), out = p("out"), genJava = p("genJava"),
             testCfg = p("testConfig"), repo = p("localRepo");
        String framework = a.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        String aapt = a.getOrDefault("aapt", "aapt");
        List<String> extra = split(a.getOrDefault("extra", ""));

        // ---- 0. AARs (Maven resolution order, dependents first): unpack, put classes.jar on the class paths ----
        List<Path> aars = unpackAars(p("aarList"), repo, aarDir, p("classes"));
        if (a.containsKey("testAarList")) unpackAars(p("testAarList"), repo, aarDir, p("testClasses"));

        // ---- fingerprint: skip when nothing changed ----
        List<Path> inputs = new ArrayList<>();
        inputs.add(manifest); inputs.add(p("aarList")); inputs.add(Paths.get(framework));
        inputs.add(Paths.get(System.getProperty("user.dir"), "build", "ResTool.java"));
        walk(appRes, inputs); walk(assets, inputs);
        List<Path> rFiles = new ArrayList<>();
        try (Stream<Path> s = Files.walk(src)) { s.filter(x -> x.getFileName().toString().equals("R.java")).sorted().forEach(rFiles::add); }
        inputs.addAll(rFiles);
        try (Stream<Path> s = Files.walk(buildSrc)) { s.filter(x -> x.getFileName().toString().equals("R.java")).sorted().forEach(inputs::add); }
        StringBuilder fp = new StringBuilder(String.join(" ", args)).append('\n');
        for (Path x : inputs) if (Files.exists(x)) fp.append(x).append(' ').append(Files.size(x)).append(' ').append(Files.getLastModifiedTime(x).toMillis()).append('\n');
        for (Path x : aars) fp.append(x).append(' ').append(Files.readString(x.resolve(".unpacked"))).append('\n');
        String hash = sha(fp.toString());
        Path stamp = out.resolve("fingerprint.txt"), apk = out.resolve("resources.ap_");
        if (Files.exists(stamp) && Files.readString(stamp).equals(hash) && Files.exists(apk) && Files.exists(testCfg)) {
            System.out.println("[res] up to date, aapt skipped");
            return;
        }

        // ---- 1. pinned ids from hand-kept R.java ----
        Map<String, Long> pin = new TreeMap<>();          // "type/name" -> id
        Map<Long, String> byId = new HashMap<>();
        Set<String> handKeptCompiled = new TreeSet<>();   // packages whose R.java is compiled from source
        Set<String> handKeptAll = new TreeSet<>();        // packages that ship an R.java (compiled or excluded)
        Pattern pkgP = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
        Pattern clsP = Pattern.compile("static\\s+final\\s+class\\s+(\\w+)");
        Pattern fldP = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");
        List<String> errors = new ArrayList<>();
        for (Path r : rFiles) {
            String text = Files.readString(r);
            Matcher pm = pkgP.matcher(text);
            String pkg = pm.find() ? pm.group(1) : "";
            handKeptAll.add(pkg);
            if (Files.exists(buildSrc.resolve(src.relativize(r)))) handKeptCompiled.add(pkg);
            String type = null;
            for (String line : text.split("\n")) {
                Matcher cm = clsP.matcher(line);
                if (cm.find()) { type = cm.group(1); continue; }
                Matcher fm = fldP.matcher(line);
                if (fm.find() && type != null && !type.equals("styleable")) {   // styleable indices are no ids
                    long id = Long.decode(fm.group(2));
                    String key = type + "/" + fm.group(1);
                    Long old = pin.put(key, id);
                    if (old != null && old != id) errors.add(String.format("%s: %s is 0x%08x here but 0x%08x elsewhere", r, key, id, old));
                    String o2 = byId.put(id, key);
                    if (o2 != null && !o2.equals(key)) errors.add(String.format("%s: id 0x%08x given to %s and %s", r, id, key, o2));
                }
            }
        }
        Map<String, Integer> typeIds = new TreeMap<>();
        for (Map.Entry<String, Long> e : pin.entrySet()) {
            String t = e.getKey().substring(0, e.getKey().indexOf('/'));
            int tid = (int) ((e.getValue() >> 16) & 0xff);
            Integer old = typeIds.put(t, tid);
            if (old != null && old != tid) errors.add("type " + t + " has type ids " + old + " and " + tid);
            if ((e.getValue() >>> 24) != 0x7f) errors.add("not an app id: " + e.getKey());
        }
        if (!errors.isEmpty()) { errors.forEach(System.err::println); System.exit(2); }

        // which resources exist (app res + AAR res)
        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        for (Path d : aars) if (Files.isDirectory(d.resolve("res"))) resDirs.add(d.resolve("res"));
        Set<String> present = new HashSet<>();
        for (Path d : resDirs) scanRes(d, present);

        Path gen = out.resolve("gen-res");
        deleteTree(gen);
        Files.createDirectories(gen.resolve("values"));
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by build/ResTool.java from hand-kept R.java files -->\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        List<String> skipped = new ArrayList<>();
        int pinned = 0;
        for (Map.Entry<String, Long> e : pin.entrySet()) {
            String[] tn = e.getKey().split("/");
            if (tn[0].equals("id")) ids.append("  <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n");
            else if (!present.contains(e.getKey())) { skipped.add(e.getKey()); continue; }
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", tn[0], tn[1], e.getValue()));
            pinned++;
        }
        // every @+id/ of every res dir declared up front: aapt2-era layouts (material 1.4) refer to ids
        // with @id/ before the @+id/ that creates them, which aapt (v1) rejects
        if (split(a.getOrDefault("fix", "ids,attrfmt,fwdids")).contains("fwdids"))
          for (String k : new TreeSet<>(present)) if (k.startsWith("id/") && !pin.containsKey(k))
            ids.append("  <item type=\"id\" name=\"").append(k.substring(3)).append("\"/>\n");
        Files.writeString(gen.resolve("values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(gen.resolve("values/ids.xml"), ids.append("</resources>\n"));
        System.out.println("[res] " + rFiles.size() + " hand-kept R.java, " + pinned + " ids pinned, type ids " + hex(typeIds)
                + "; " + skipped.size() + " pinned names have no resource yet (not pinned)" + (skipped.isEmpty() ? "" : ": " + head(skipped)));
        System.out.println("[res] hand-kept R compiled from source (aapt writes no R for them): " + handKeptCompiled
                + (handKeptAll.equals(handKeptCompiled) ? "" : "; excluded, so aapt writes a complete R: " + new TreeSet<>(Sets.minus(handKeptAll, handKeptCompiled))));

        // ---- 2. aapt ----
        String appPkg = attr(Files.readString(manifest), "package");
        Set<String> pkgs = new LinkedHashSet<>();
        for (Path d : aars) {
            Path m = d.resolve("AndroidManifest.xml");
            Path rtxt = d.resolve("R.txt");
            boolean hasRes = Files.isDirectory(d.resolve("res")) || (Files.exists(rtxt) && Files.size(rtxt) > 0);
            if (hasRes && Files.exists(m)) pkgs.add(attr(Files.readString(m), "package"));
        }
        pkgs.remove(appPkg);
        pkgs.removeAll(handKeptCompiled);
        pkgs.removeAll(extra);
        // aapt writes the full R for the app package and the extra (app-side) packages; each AAR package gets
        // a small R with only the symbols of its R.txt (values from the final table), as Android's build does
        Set<String> full = new LinkedHashSet<>(extra);
        // a hand-kept R.java left out of the build (build-exclude.txt) is replaced by aapt's complete R for that
        // package: same pinned ids (public.xml is made from it all the same) plus every other resource
        for (String pkg : handKeptAll) if (!handKeptCompiled.contains(pkg)) full.add(pkg);
        full.remove(appPkg);
        full.removeAll(handKeptCompiled);
        Path rTmp = out.resolve("r-new");
        deleteTree(rTmp);
        Files.createDirectories(rTmp);
        Files.createDirectories(out);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
                "-M", manifest.toString(), "-I", framework, "-J", rTmp.toString(), "-F", apk.toString()));
        if (!full.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", full)); }
        cmd.add("--output-text-symbols"); cmd.add(out.toString());
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.add("-S"); cmd.add(gen.toString());
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
        long t0 = System.currentTimeMillis();
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = pr.waitFor();
        Files.writeString(out.resolve("aapt.log"), log);
        if (rc != 0) {
            System.err.println(log.lines().filter(l -> l.toLowerCase().contains("error")).limit(40).collect(Collectors.joining("\n")));
            System.err.println("[res] aapt failed (rc=" + rc + "), full log: " + out.resolve("aapt.log") + ", command: " + out.resolve("aapt-command.txt"));
            Files.deleteIfExists(stamp);
            System.exit(rc);
        }
        System.out.println("[res] aapt ok in " + (System.currentTimeMillis() - t0) + " ms: " + resDirs.size() + " res dirs, full R for " + appPkg + " + " + full);
        int libs = libraryRs(out.resolve("R.txt"), aars, handKeptCompiled, rTmp, appPkg, full);
        int changed = syncTree(rTmp, genJava);
        System.out.println("[res] R from R.txt for " + libs + " AAR packages; " + changed + " R.java files written or removed");

        // ---- 3. Robolectric build-system properties ----
        Properties pr2 = new Properties();
        pr2.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        pr2.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        if (Files.isDirectory(assets)) pr2.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
        pr2.setProperty("android_custom_package", appPkg);
        Files.createDirectories(testCfg.getParent());
        try (Writer w = Files.newBufferedWriter(testCfg)) { pr2.store(w, "generated by build/ResTool.java"); }
        Files.writeString(stamp, hash);
    }

    // ---------------------------------------------------------------------------------------
    /** Unzips each AAR of the list into aarDir/group/artifact/version (once), then its classes.jar and
     *  libs/*.jar into classesDir. A changed AAR list wipes classesDir first (no stale classes). */
    static List<Path> unpackAars(Path listFile, Path repo, Path aarDir, Path classesDir) throws IOException {
        List<Path> dirs = new ArrayList<>();
        String list = Files.readString(listFile).trim();
        StringBuilder key = new StringBuilder();
        int unpacked = 0;
        if (!list.isEmpty()) for (String f : list.split(File.pathSeparator)) {
            Path aar = Paths.get(f).toAbsolutePath();
            Path dir = aarDir.resolve(repo.relativize(aar.getParent()));       // group/artifact/version
            String sig = aar + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis() + " fix=" + a.getOrDefault("fix", "ids,attrfmt,fwdids");
            Path marker = dir.resolve(".unpacked");
            if (!Files.exists(marker) || !Files.readString(marker).equals(sig)) {
                deleteTree(dir);
                unzip(aar, dir, null);
                if (Files.isDirectory(dir.resolve("res"))) sanitize(dir.resolve("res"), aar.getFileName().toString());
                Files.writeString(marker, sig);
                unpacked++;
            }
            dirs.add(dir);
            key.append(sig).append('\n');
        }
        Path stamp = classesDir.resolve("META-INF/aar-classes.list");
        if (Files.exists(stamp) && !Files.readString(stamp).equals(key.toString())) {
            System.out.println("[aar] AAR set changed: wiping " + classesDir);
            deleteTree(classesDir);
        }
        if (!Files.exists(stamp)) {
            long t0 = System.currentTimeMillis();
            for (Path d : dirs) {
                Path jar = d.resolve("classes.jar");
                if (Files.exists(jar) && split(a.getOrDefault("jetify", "")).contains(d.getParent().getFileName().toString())) jar = jetify(jar);
                if (Files.exists(jar)) unzip(jar, classesDir, "META-INF/MANIFEST.MF");
                Path libs = d.resolve("libs");
                if (Files.isDirectory(libs)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
                    for (Path j : ds) unzip(j, classesDir, "META-INF/MANIFEST.MF");
                }
            }
            Files.createDirectories(stamp.getParent());
            Files.writeString(stamp, key.toString());
            System.out.println("[aar] " + dirs.size() + " AARs (" + unpacked + " newly unpacked): classes into " + classesDir + " in " + (System.currentTimeMillis() - t0) + " ms");
        }
        return dirs;
    }

    /** AARs built against the old support library (jetify=artifactIds): their classes.jar rewritten to androidx by
     *  jetifier-processor (jars in jetifierLib=), run as build/Jet.java in its own JVM. */
    static Path jetify(Path jar) throws IOException {
        Path outJar = jar.resolveSibling("classes-jetified.jar");
        if (Files.exists(outJar)) return outJar;
        Process pr = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp", p("jetifierLib") + File.separator + "*",
                Paths.get(System.getProperty("user.dir"), "build", "Jet.java").toString(), jar.toString(), outJar.toString()).inheritIO().start();
        if (waitFor(pr) != 0 || !Files.exists(outJar)) throw new IOException("jetifier failed on " + jar);
        System.out.println("[aar] jetified " + jar);
        return outJar;
    }

    static int waitFor(Process pr) throws IOException {
        try { return pr.waitFor(); } catch (InterruptedException e) { throw new IOException(e); }
    }

    static final Pattern ID_TAG = Pattern.compile("<id(\\s+[^>]*?)\\s*/>|<id(\\s+[^>]*?)>\\s*</id>");
    static final Pattern ANDROID_ATTR_FMT = Pattern.compile("<attr\\s+([^>]*?)/>");
    static final Pattern LSTAR = Pattern.compile("\\s+android:lStar=\"[^\"]*\"");

    /** Rewrites AAR res that only aapt2 understands (fix=ids,attrfmt,fwdids,lstar; default ids,attrfmt,fwdids;
     *  fwdids is applied in main(): every @+id/ of every res dir is declared in gen-res/values/ids.xml).
     *  ids:     <id name="x"/>  ->  <item type="id" name="x"/>          (same meaning)
     *  attrfmt: <attr name="android:foo" format="..."/> in a styleable  ->  no format (the framework's own format applies)
     *  lstar:   drops android:lStar="..." and <attr name="android:lStar"/> (API 31 attribute missing from the API 29
     *           framework): OPT-IN ONLY, core 1.7+ code then misses R.styleable.ColorStateListItem_android_lStar */
    static void sanitize(Path res, String what) throws IOException {
        Set<String> fix = new HashSet<>(split(a.getOrDefault("fix", "ids,attrfmt,fwdids")));
        List<Path> files = new ArrayList<>();
        try (Stream<Path> s = Files.walk(res)) { s.filter(x -> x.toString().endsWith(".xml")).forEach(files::add); }
        for (Path f : files) {
            String t = Files.readString(f), o = t;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values && fix.contains("ids")) t = ID_TAG.matcher(t).replaceAll(m -> "<item type=\"id\"" + Matcher.quoteReplacement(m.group(1) != null ? m.group(1) : m.group(2)) + "/>");
            if (values && fix.contains("attrfmt")) t = ANDROID_ATTR_FMT.matcher(t).replaceAll(m -> {
                String body = m.group(1);
                if (!body.matches(".*name=\"android:[^\"]+\".*")) return Matcher.quoteReplacement(m.group());
                return Matcher.quoteReplacement("<attr " + body.replaceAll("\\s*format=\"[^\"]*\"", "").trim() + "/>");
            });
            if (fix.contains("lstar")) t = LSTAR.matcher(t).replaceAll("").replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "");
            if (!t.equals(o)) { Files.writeString(f, t); System.out.println("[aar] sanitized " + what + ": " + res.relativize(f)); }
        }
    }

    /** R.java for each AAR package: only the symbols of the AAR's R.txt, values from the app's R.txt. */
    static int libraryRs(Path appRtxt, List<Path> aars, Set<String> skip, Path genJava, String appPkg, Set<String> full) throws IOException {
        Map<String, String> value = new HashMap<>();        // "type name" -> value text; "styleable Foo" -> "{ ... }"
        Map<String, String> jtype = new HashMap<>();
        for (String l : Files.readAllLines(appRtxt)) {
            String[] f = l.split(" ", 4);
            if (f.length < 4) continue;
            value.put(f[1] + " " + f[2], f[3]);
            jtype.put(f[1] + " " + f[2], f[0]);
        }
        int n = 0;
        Set<String> done = new HashSet<>();
        for (Path d : aars) {
            Path rtxt = d.resolve("R.txt"), m = d.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(m)) continue;
            String pkg = attr(Files.readString(m), "package");
            if (pkg.equals(appPkg) || skip.contains(pkg) || full.contains(pkg) || !done.add(pkg)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            int missing = 0;
            for (String l : Files.readAllLines(rtxt)) {
                String[] f = l.split(" ", 4);
                if (f.length < 4) continue;
                String k = f[1] + " " + f[2], v = value.get(k);
                if (v == null && k.endsWith("_android_lStar")) v = value.get(k = k.replace("_android_lStar", "_lStar")); // fix=lstar (opt-in)
                if (v == null) { missing++; continue; }
                String decl = jtype.get(k).equals("int[]") ? "public static final int[] " + f[2] + " = " + v + ";" : "public static int " + f[2] + " = " + v + ";";
                types.computeIfAbsent(f[1], x -> new StringBuilder()).append("    ").append(decl).append('\n');
            }
            StringBuilder b = new StringBuilder("/* generated by build/ResTool.java from R.txt */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
            for (Map.Entry<String, StringBuilder> e : types.entrySet())
                b.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
            b.append("}\n");
            Path f = genJava.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, b);
            if (missing > 0) System.out.println("[res] " + pkg + ": " + missing + " R.txt symbols not in the final table (left out)");
            n++;
        }
        return n;
    }

    /** Makes dest hold exactly the files of src, touching only files whose content differs. */
    static int syncTree(Path src, Path dest) throws IOException {
        int n = 0;
        Set<Path> want = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = src.relativize(f), t = dest.resolve(rel);
                want.add(rel);
                if (Files.exists(t) && Arrays.equals(Files.readAllBytes(f), Files.readAllBytes(t))) continue;
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                n++;
            }
        }
        if (Files.isDirectory(dest)) try (Stream<Path> s = Files.walk(dest)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                if (!want.contains(dest.relativize(f))) { Files.delete(f); n++; }
        }
        return n;
    }

    static void unzip(Path zip, Path dest, String skip) throws IOException {
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (java.util.zip.ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.getName().equals(skip)) continue;
                Path t = dest.resolve(e.getName()).normalize();
                if (!t.startsWith(dest)) throw new IOException("bad entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static class Sets { static Set<String> minus(Set<String> a, Set<String> b) { Set<String> r = new TreeSet<>(a); r.removeAll(b); return r; } }

    static Path p(String k) {
        String v = a.get(k);
        if (v == null) throw new IllegalArgumentException("missing argument " + k + "=");
        return Paths.get(v).toAbsolutePath().normalize();
    }
    static List<String> split(String s) {
        return Arrays.stream(s.split("[,:\\s]+")).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }
    static void walk(Path d, List<Path> out) throws IOException {
        if (!Files.isDirectory(d)) return;
        try (Stream<Path> s = Files.walk(d)) { s.filter(Files::isRegularFile).sorted().forEach(out::add); }
    }
    static String attr(String xml, String name) {
        Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*\"([^\"]+)\"").matcher(xml);
        if (!m.find()) throw new IllegalStateException("no " + name + " attribute");
        return m.group(1);
    }
    static String hex(Map<String, Integer> m) {
        return m.entrySet().stream().map(e -> e.getKey() + "=0x" + Integer.toHexString(e.getValue())).collect(Collectors.joining(",", "{", "}"));
    }
    static String head(List<String> l) { return l.size() <= 10 ? l.toString() : l.subList(0, 10) + " ..."; }
    static String sha(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        StringBuilder b = new StringBuilder(); for (byte x : d) b.append(String.format("%02x", x)); return b.toString();
    }
    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }

    static final Pattern ID_REF = Pattern.compile("@\\+id/([\\w.]+)");
    static final Map<String, String> VALUE_TAGS = Map.ofEntries(
            Map.entry("string", "string"), Map.entry("color", "color"), Map.entry("dimen", "dimen"), Map.entry("style", "style"),
            Map.entry("attr", "attr"), Map.entry("bool", "bool"), Map.entry("integer", "integer"), Map.entry("fraction", "fraction"),
            Map.entry("plurals", "plurals"), Map.entry("array", "array"), Map.entry("string-array", "array"),
            Map.entry("integer-array", "array"), Map.entry("drawable", "drawable"), Map.entry("declare-styleable", "styleable"));

    /** Adds "type/name" for every resource defined in a res dir (files, values, @+id). */
    static void scanRes(Path res, Set<String> present) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
            for (Path dir : dirs) {
                if (!Files.isDirectory(dir)) continue;
                String type = dir.getFileName().toString().split("-")[0];
                try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
                    for (Path file : files) {
                        String fn = file.getFileName().toString();
                        if (type.equals("values")) {
                            Document doc = f.newDocumentBuilder().parse(file.toFile());
                            NodeList nl = doc.getDocumentElement().getChildNodes();
                            for (int i = 0; i < nl.getLength(); i++) {
                                if (!(nl.item(i) instanceof Element)) continue;
                                Element e = (Element) nl.item(i);
                                String tag = e.getTagName(), name = e.getAttribute("name");
                                String t = tag.equals("item") ? e.getAttribute("type") : VALUE_TAGS.get(tag);
                                if (t != null && !t.isEmpty() && !name.isEmpty()) present.add(t + "/" + name);
                            }
                        } else {
                            int dot = fn.indexOf('.');
                            present.add(type + "/" + (dot < 0 ? fn : fn.substring(0, dot)));
                            if (fn.endsWith(".xml")) {
                                Matcher m = ID_REF.matcher(Files.readString(file));
                                while (m.find()) present.add("id/" + m.group(1));
                            }
                        }
                    }
                }
            }
        }
    }
}
