// Build helper run by exec-maven-plugin (Java single-file source launch, JDK 17).
// Does what the Android Gradle plugin would do for a Robolectric unit test:
//   1. unpacks every AAR listed (in Maven resolution order) in target/android/aars.txt
//      and extracts classes.jar + libs/*.jar into target/classes (so javac, kotlinc and
//      surefire all see them),
//   2. makes the library res folders digestible for Debian's aapt 10:
//      - inlines aapt2-only <macro> resources (material >= 1.7),
//      - builds a small "android" stub package (target/android/framework-stub.apk) holding
//        every public framework resource newer than API 29 (android:lStar,
//        @android:color/system_accent1_100, ...), with the real ids read from android.R$*
//        of the android-all jar; it is passed as a second -I next to framework-res.apk,
//   3. runs aapt package once: R.java for the app package, R.txt and
//      target/android/resources.ap_ for Robolectric; then an R class for each library
//      package from its own R.txt with the app's ids.
// Skips everything when the inputs did not change (stamp file).
import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
  /**
   * Shared paths set once at the start of main and then read by every helper, so no helper may be
   * called before main has filled them.
   */
  static Path base, target, work, aarRoot, classesDir, genDir;
  /**
   * Looked up through the PATH entries by onPath; every aapt call below runs this bare name.
   */
  static String aapt = "aapt";
  static String frameworkApk = "/usr/share/android-framework-res/framework-res.apk";

  public static void main(String[] args) throws Exception {
    // The first argument is the project base folder; all other paths below are resolved against
    // it.
    base = Paths.get(args[0]).toAbsolutePath();
    target = base.resolve("target");
    work = target.resolve("android");
    aarRoot = work.resolve("aar");
    classesDir = target.resolve("classes");
    genDir = target.resolve("generated-sources/r");
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path appRes = base.resolve("src/main/res");
    Path appAssets = base.resolve("src/main/assets");

    // Each list file holds paths joined with the platform path separator; an empty file gives an
    // empty list.
    List<Path> aars = readPathList(work.resolve("aars.txt"));
    List<Path> allJars = readPathList(work.resolve("android-all.txt"));
    // The first class path entry whose file name starts with android-all is used; if there is
    // none, the build stops before any work.
    Path androidAll = allJars.stream().filter(p -> p.getFileName().toString().startsWith("android-all"))
        .findFirst().orElseThrow(() -> new IllegalStateException("android-all jar not on class path"));

    // Both tools are checked before anything is unpacked, so a missing install fails fast with the
    // install hint.
    if (!Files.isRegularFile(Paths.get(frameworkApk)) || !onPath(aapt)) {
      throw new IllegalStateException("Debian's aapt and framework-res.apk are needed: "
          + "apt-get install -y aapt android-framework-res");
    }

    // ---- up-to-date check ------------------------------------------------------------
    StringBuilder fp = new StringBuilder("v6\n");
    // Each AAR contributes its path and byte size in list order, so adding, removing or reordering
    // AARs changes the fingerprint.
    for (Path a : aars) fp.append(a).append(' ').append(Files.size(a)).append('\n');
    // Newest modification times of app res, manifest, assets and the build folder that holds this
    // helper; a missing one counts as 0.
    fp.append(newest(appRes)).append(' ').append(newest(manifest)).append(' ')
      .append(newest(appAssets)).append(' ').append(newest(base.resolve("build"))).append('\n');
    Path stamp = work.resolve("stamp");
    Path apk = work.resolve("resources.ap_");
    // Skipping also needs the outputs to still exist, so a cleaned target folder (seen through
    // classes/androidx) forces a full run even when the fingerprint matches.
    if (Files.exists(stamp) && Files.exists(apk) && Files.isDirectory(genDir)
        && Files.exists(classesDir.resolve("androidx"))
        && new String(Files.readAllBytes(stamp), StandardCharsets.UTF_8).equals(fp.toString())) {
      System.out.println("[android-res] up to date");
      return;
    }
    long t0 = System.currentTimeMillis();

    // ---- 1. unpack AARs, classes into target/classes ----------------------------------
    Files.createDirectories(classesDir);
    // Filled in AAR order; this order becomes the order of the -S folders after the app res.
    List<Path> resDirs = new ArrayList<>();
    // Keeps AAR order, and putIfAbsent keeps the R.txt of the first AAR that declares a package.
    Map<String, Path> packages = new LinkedHashMap<>(); // library package -> its R.txt
    for (Path aar : aars) {
      // The AAR file name without .aar names both its unpack folder and its rewritten res folder.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = aarRoot.resolve(name);
      // The marker is created only after a complete unzip, so a folder left by an interrupted run
      // has no marker and is deleted and unpacked again.
      if (!Files.exists(dir.resolve(".unpacked"))) {
        deleteTree(dir);
        unzip(aar, dir, null);
        Files.createFile(dir.resolve(".unpacked"));
      }
      Path cj = dir.resolve("classes.jar");
      // Only class files and META-INF entries reach target/classes; REPLACE_EXISTING lets a later
      // AAR overwrite a same-named file from an earlier one.
      if (Files.exists(cj)) unzip(cj, classesDir, e -> e.endsWith(".class") || e.startsWith("META-INF/"));
      Path libs = dir.resolve("libs");
      if (Files.isDirectory(libs)) {
        try (Stream<Path> s = Files.list(libs)) {
          for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
            unzip(j, classesDir, e -> e.endsWith(".class") || e.startsWith("META-INF/"));
        }
      }
      Path res = dir.resolve("res");
      // A res folder with no regular file anywhere beneath it is left out; otherwise prepareRes
      // returns either the folder itself or a rewritten copy.
      if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(prepareRes(name, res));
      Path rtxt = dir.resolve("R.txt");
      Path man = dir.resolve("AndroidManifest.xml");
      // A library gets its own R class only when it has a manifest and a non-empty R.txt.
      if (Files.exists(man) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
        // Takes the first package="..." in the manifest text; no XML parsing is done.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
            .matcher(new String(Files.readAllBytes(man), StandardCharsets.UTF_8));
        if (m.find()) packages.putIfAbsent(m.group(1), rtxt);
      }
    }

    // ---- 2. framework stub for resources newer than API 29 ---------------------------
    Path stubApk = work.resolve("framework-stub.apk");
    // The stub is built only when the file is absent and is reused on later runs, even when the
    // fingerprint forces everything else to run again.
    if (!Files.exists(stubApk)) buildFrameworkStub(androidAll, stubApk);

    // ---- 3. aapt package -------------------------------------------------------------
    deleteTree(genDir);
    Files.createDirectories(genDir);
    String appPackage = null;
    Matcher m = Pattern.compile("package=\"([^\"]+)\"")
        .matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
    // If the manifest has no package attribute, appPackage stays null and the remove below changes
    // nothing.
    if (m.find()) appPackage = m.group(1);
    // The app's R.java comes from aapt -J, so a library with the same package must not write a
    // second R.java there.
    packages.remove(appPackage);

    // -m writes R.java into package folders under -J, --auto-add-overlay lets later -S folders add
    // new resources, and the two -I entries let references resolve into both framework-res.apk and
    // the stub; R.txt goes into the work folder.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(),
        "-I", frameworkApk, "-I", stubApk.toString(),
        "-J", genDir.toString(),
        "--output-text-symbols", work.toString(),
        "-F", apk.toString()));
    // aapt 1 takes the first match from left to right among -S folders, so the app res, added
    // first, wins over any library res.
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
    // The command is written with backslash-newline joins, so it can be pasted into a shell and
    // rerun by hand.
    Files.write(work.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd).getBytes(StandardCharsets.UTF_8));
    run(cmd);
    // Reads the R.txt that --output-text-symbols just wrote into the work folder.
    int fields = writeLibraryRClasses(work.resolve("R.txt"), packages);

    // The stamp is written last, so any exception above leaves the old fingerprint in place and
    // the next run does the work again.
    Files.write(stamp, fp.toString().getBytes(StandardCharsets.UTF_8));
    // The package count adds 1 for the app package, which is not kept in the map.
    System.out.println("[android-res] " + aars.size() + " AARs, " + resDirs.size() + " res dirs, R for "
        + (packages.size() + 1) + " packages (" + fields + " library R fields), " + (System.currentTimeMillis() - t0) + " ms");
  }

  // aapt 1 rejects some aapt2-era constructs found in current AAR values files:
  //   <macro name=..>value</macro> (material >= 1.7)  -> inlined at every @macro/ reference
  //   <id name="x"/> (AGP 8 output)                     -> <item type="id" name="x"/>
  //   <attr format=".." name="android:x"/> in a styleable (constraintlayout 2.2) -> format dropped
  //   <dimen>30%</dimen>                                -> <item type="dimen" format="fraction">
  //   "@id/x" forward references in layouts             -> "@+id/x"
  static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
  /**
   * A macro name is letters, digits, underscore or dot; the match ends at the first other
   * character.
   */
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Matches a plain number followed by % or %p, for example 30% or -12.5%p, with optional
   * surrounding whitespace.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*([-0-9.]+%p?)\\s*</dimen>");
  /**
   * Only the self-closing form <id name="x"/> is matched.
   */
  static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
  /**
   * The android: attribute may carry its format before or after the name; either way only the name
   * is kept.
   */
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile(
      "<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"(android:[^\"]+)\"(?:\\s+format=\"[^\"]*\")?\\s*/>");

  /**
   * Works in two passes. The first pass reads every XML file to decide whether any rewrite is
   * needed and to collect all macro definitions of the library, so a reference in a layout can use
   * a definition from a values file. The second pass copies the whole tree to res-prep, rewriting
   * the XML files.
   */
  static Path prepareRes(String name, Path res) throws IOException {
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) {
      xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    Map<String, String> macros = new HashMap<>();
    boolean needed = false;
    for (Path f : xmls) {
      String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
      // Any one of these markers in any file makes the whole folder be copied and rewritten.
      if (s.contains("<macro") || FRACTION_DIMEN.matcher(s).find() || s.contains("<id ") || s.contains("\"@id/") || ANDROID_ATTR_FORMAT.matcher(s).find()) needed = true;
      Matcher m = MACRO_DEF.matcher(s);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    // Nothing to rewrite, so aapt reads the unpacked AAR folder directly.
    if (!needed) return res;
    Path out = work.resolve("res-prep").resolve(name);
    // Removing the previous copy keeps files that no longer exist in the AAR from lingering.
    deleteTree(out);
    Files.walkFileTree(res, new SimpleFileVisitor<Path>() {
      @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException {
        Path dst = out.resolve(res.relativize(f).toString());
        Files.createDirectories(dst.getParent());
        // Non-XML files such as PNGs are copied byte for byte.
        if (!f.toString().endsWith(".xml")) {
          Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
          return FileVisitResult.CONTINUE;
        }
        String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
        // Definitions are dropped because aapt 1 rejects the macro element itself.
        s = MACRO_DEF.matcher(s).replaceAll("");
        // A macro value may refer to another macro, so substitution repeats until no reference is
        // left, for at most 10 passes. Example: a = @macro/b and b = @color/x; pass 1 turns
        // @macro/a into @macro/b, and pass 2 turns it into @color/x.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
          Matcher r = MACRO_REF.matcher(s);
          StringBuffer b = new StringBuffer();
          while (r.find()) {
            String val = macros.get(r.group(1));
            // A reference with no definition anywhere in the library stops the build, naming the
            // file.
            if (val == null) throw new IOException("unknown macro " + r.group(1) + " in " + f);
            // quoteReplacement keeps any $ or backslash in the macro value literal.
            r.appendReplacement(b, Matcher.quoteReplacement(val));
          }
          r.appendTail(b);
          s = b.toString();
        }
        // aapt 1 cannot resolve a forward reference to an id that a later line creates
        if (!res.relativize(f).toString().startsWith("values")) s = s.replace("\"@id/", "\"@+id/");
        // <dimen>30%</dimen> (material 1.9+): aapt 1 wants fractions declared as such
        s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // Turns <id name="x"/> into <item type="id" name="x"/>.
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        s = ANDROID_ATTR_FORMAT.matcher(s).replaceAll("<attr name=\"$1\"/>");
        Files.write(dst, s.getBytes(StandardCharsets.UTF_8));
        return FileVisitResult.CONTINUE;
      }
    });
    System.out.println("[android-res] " + name + ": rewrote res for aapt 1 (" + macros.size() + " macros inlined)");
    // This copy, not the unpacked folder, is what the caller passes to aapt as -S.
    return out;
  }

  // Like AGP: the R class of each library holds only the symbols of the library's own R.txt,
  // with the ids aapt gave them in the app (app R.txt). Much smaller than aapt's
  // --extra-packages, which copies the whole app R into every package.
  static int writeLibraryRClasses(Path appRTxt, Map<String, Path> packages) throws IOException {
    // R.txt lines look like int color primary 0x7f050003, or int[] styleable Foo { ... }; the
    // split limit of 4 keeps the whole array text in the value.
    Map<String, String> app = new HashMap<>(); // "type name" -> value text
    Map<String, String> appKind = new HashMap<>();
    for (String l : Files.readAllLines(appRTxt, StandardCharsets.UTF_8)) {
      String[] t = l.split(" ", 4);
      // Lines with fewer than four space-separated parts are skipped.
      if (t.length < 4) continue;
      app.put(t[1] + " " + t[2], t[3]);
      appKind.put(t[1] + " " + t[2], t[0]);
    }
    int total = 0, missing = 0;
    for (Map.Entry<String, Path> e : packages.entrySet()) {
      // A TreeMap, so the nested type classes come out sorted by type name.
      Map<String, StringBuilder> byType = new TreeMap<>();
      Set<String> seen = new HashSet<>();
      for (String l : Files.readAllLines(e.getValue(), StandardCharsets.UTF_8)) {
        String[] t = l.split(" ", 4);
        // A repeated type and name pair in one library R.txt is written once, using its first
        // line.
        if (t.length < 4 || !seen.add(t[1] + " " + t[2])) continue;
        String key = t[1] + " " + t[2];
        String v = app.get(key);
        // Element 0 of the R.txt line is the field kind: int or int[].
        boolean array = t[0].equals("int[]");
        // A symbol the app R.txt lacks becomes 0 or an empty array and is counted. Example:
        // library line int color primary 0x7f050003 with app line int color primary 0x7f0500a1
        // gives primary = 0x7f0500a1.
        if (v == null) { missing++; v = array ? "{ }" : "0"; }
        StringBuilder b = byType.computeIfAbsent(t[1], k -> new StringBuilder());
        // Fields are written as public static but not final.
        b.append("    public static ").append(array ? "int[] " : "int ").append(t[2]).append(" = ")
            .append(array ? "new int[] " + v : v).append(";\n");
        total++;
      }
      StringBuilder src = new StringBuilder("/* generated from R.txt by build/AndroidResources.java */\npackage ")
          .append(e.getKey()).append(";\n\npublic final class R {\n");
      for (Map.Entry<String, StringBuilder> t : byType.entrySet())
        src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
      src.append("}\n");
      // The file path comes from the package name; for example, com.google.android.material gives
      // com/google/android/material/R.java under genDir.
      Path out = genDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.write(out, src.toString().getBytes(StandardCharsets.UTF_8));
    }
    if (missing > 0) System.out.println("[android-res] " + missing + " library R symbols not in the app R.txt (set to 0)");
    // Total number of fields written across all library packages.
    return total;
  }

  // Builds package "android" (id 0x01) with the public resources that framework-res.apk (API 29)
  // lacks, ids taken from android.R$<type> of the android-all jar.
  static void buildFrameworkStub(Path androidAll, Path stubApk) throws Exception {
    Set<String> known = new HashSet<>();
    Map<String, Integer> typeIds = new HashMap<>();
    // aapt's dump of framework-res.apk lists every resource that already exists there; stderr is
    // merged into the same stream.
    Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkApk).redirectErrorStream(true).start();
    // Captures the type byte that follows the 0x01 package byte, the type name and the entry name.
    Pattern spec = Pattern.compile("spec resource 0x01([0-9a-f]{2})[0-9a-f]{4} android:([a-z]+)/(\\S+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) {
        Matcher m = spec.matcher(l);
        if (m.find()) {
          known.add(m.group(2) + "/" + m.group(3));
          // Records the type id framework-res.apk uses for each type name; the type check further
          // down compares against this.
          typeIds.put(m.group(2), Integer.parseInt(m.group(1), 16));
        }
      }
    }
    // Waits only after the whole output has been read, so the process cannot block on a full pipe.
    p.waitFor();
    // Instead of checking the exit code, a dump with fewer than 1000 entries is taken as a failed
    // read.
    if (known.size() < 1000) throw new IllegalStateException("could not read " + frameworkApk);
    StringBuilder pub = new StringBuilder("<resources>\n");
    StringBuilder val = new StringBuilder("<resources>\n");
    int n = 0, skipped = 0;
    // With a null parent, android.R is loaded from the android-all jar rather than from anything
    // on this launcher's class path.
    try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
      for (String type : List.of("attr", "id", "style", "string", "dimen", "color", "array", "drawable",
          "integer", "bool")) {
        Class<?> c = cl.loadClass("android.R$" + type);
        for (Field f : c.getDeclaredFields()) {
          if (f.getType() != int.class) continue;
          // Style fields use _ where the resource name has a dot, for example Theme_Material for
          // Theme.Material, so both spellings are checked against the known set.
          String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
          if (known.contains(type + "/" + name) || known.contains(type + "/" + f.getName())) continue;
          // These are static int fields, so they are read with a null instance.
          int id = f.getInt(null);
          // API 34+ puts some finalized attrs in extra type ids (0x01b7....); aapt 1 cannot
          // give one type two ids, so those are left out.
          if (((id >> 16) & 0xff) != typeIds.getOrDefault(type, -1)) { skipped++; continue; }
          // The id is written as eight hex digits, so public.xml pins each name to the same id as
          // in android-all.
          pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
          // Each type gets a fixed minimal declaration, so every public entry above has a value
          // entry of the same name.
          switch (type) {
            case "attr": val.append("  <attr name=\"").append(name).append("\"/>\n"); break;
            case "id": val.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
            case "style": val.append("  <style name=\"").append(name).append("\" parent=\"\"/>\n"); break;
            case "string": val.append("  <string name=\"").append(name).append("\">stub</string>\n"); break;
            case "dimen": val.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
            case "color": val.append("  <color name=\"").append(name).append("\">#00000000</color>\n"); break;
            case "array": val.append("  <array name=\"").append(name).append("\"/>\n"); break;
            case "drawable": val.append("  <drawable name=\"").append(name).append("\">#00000000</drawable>\n"); break;
            case "integer": val.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
            case "bool": val.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
          }
          n++;
        }
      }
    }
    pub.append("</resources>\n");
    val.append("</resources>\n");
    Path dir = work.resolve("framework-stub");
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    // The stub must be package android so its entries can be referenced as @android:... alongside
    // framework-res.apk.
    Files.write(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n"
            .getBytes(StandardCharsets.UTF_8));
    Files.write(dir.resolve("res/values/public.xml"), pub.toString().getBytes(StandardCharsets.UTF_8));
    Files.write(dir.resolve("res/values/values.xml"), val.toString().getBytes(StandardCharsets.UTF_8));
    // -x makes aapt assign package id 0x01 instead of the app id 0x7f, so the ids pinned in
    // public.xml fit.
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", stubApk.toString()));
    System.out.println("[android-res] framework stub: " + n + " resources newer than API 29 ("
        + skipped + " in extra type ids left out)");
  }

  // ---- helpers ---------------------------------------------------------------------
  static void run(List<String> cmd) throws Exception {
    // stderr is merged into stdout, so a single reader sees all messages.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    List<String> out = new ArrayList<>();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) {
        // aapt warns once per lookup into the stub package (entry count differs from framework-res)
        if (l.contains("ResTable_typeSpec entry count inconsistent") || l.contains("is beyond type entryCount")
            || l.matches(".*Entry identifier 0x[0-9a-f]+ is larger than entry count.*")
            || l.matches("warning: Package not found for resource #0101.*")
            || l.contains("has no default translation")) continue;
        // Everything else is kept and printed after the process ends.
        out.add(l);
      }
    }
    // Waits only after reading all output, so the pipe cannot fill and stall the process.
    int rc = p.waitFor();
    out.forEach(System.out::println);
    // A nonzero exit aborts the build, naming the full command; the lines already printed show
    // aapt's reason.
    if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd));
  }

  /**
   * Trims the whole file and each entry, so a trailing newline or blank pieces add no paths.
   */
  static List<Path> readPathList(Path f) throws IOException {
    String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(File.pathSeparator)).map(String::trim).filter(x -> !x.isEmpty())
        .map(Paths::get).collect(Collectors.toList());
  }

  /**
   * An unset PATH splits into one empty entry, which makes the check look for the tool in the
   * working directory.
   */
  static boolean onPath(String exe) {
    for (String d : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator))
      if (Files.isExecutable(Paths.get(d, exe))) return true;
    return false;
  }

  /**
   * Returns the largest modification time in milliseconds of the path and everything below it,
   * folders included, or 0 when the path is missing.
   */
  static long newest(Path p) throws IOException {
    if (!Files.exists(p)) return 0;
    try (Stream<Path> s = Files.walk(p)) {
      return s.mapToLong(x -> x.toFile().lastModified()).max().orElse(0);
    }
  }

  /**
   * True as soon as any regular file is found at any depth.
   */
  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  /**
   * Receives the entry name inside the archive and says whether to extract it.
   */
  interface Filter { boolean accept(String entry); }

  /**
   * A null filter extracts every file entry; existing files are overwritten.
   */
  static void unzip(Path zip, Path dest, Filter filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory()) continue;
        String n = e.getName();
        if (filter != null && !filter.accept(n)) continue;
        // Entry names are resolved under dest and normalized; a name such as ../x that lands
        // outside dest aborts the extraction.
        Path out = dest.resolve(n).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + n);
        Files.createDirectories(out.getParent());
        // Copies from the stream positioned at the current entry, up to that entry's end.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * A missing path is a no-op; the walk is reversed so each file and subfolder is deleted before
   * the folder that holds it.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
