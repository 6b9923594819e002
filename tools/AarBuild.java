// Android resource/AAR step of the Maven build; run by exec-maven-plugin as a
// JDK 11+ single-file program: `java tools/AarBuild.java --key value ...`.
//
// Maven resolves AARs but puts none on a class path, and the AARs' class jars
// hold no R classes. This step, run in generate-sources:
//  1. explodes every AAR that maven-dependency-plugin copied into --aars
//     (main scope) and --test-aars (test scope) into --work/<name>/;
//  2. copies each AAR's classes.jar and libs/*.jar content into --classes
//     (main) or --test-classes (test), so javac, kotlinc and surefire see it
//     (a class that --sources holds as a .java file of its own is left out);
//  3. runs aapt v1 once over the app res + every AAR's res/, generating R.java
//     (constant ids) for the app package and --extra-packages, and packaging the
//     resources into --ap (a .ap_ apk); then writes each AAR package's R.java
//     holding only the symbols of that AAR's R.txt, with the app's final ids;
//  4. copies R.java to R2.java (class renamed) for each --r2-packages entry
//     (ButterKnife-style R2: constant fields usable in annotations);
//  5. writes --test-config (com/android/tools/test_config.properties) so that
//     Robolectric finds the manifest, the .ap_ and the package at test time.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarBuild {
  static final Map<String, String> opts = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (int i = 0; i + 1 < args.length; i += 2) {
      if (!args[i].startsWith("--")) throw new IllegalArgumentException("bad option " + args[i]);
      opts.put(args[i].substring(2), args[i + 1]);
    }
    Path work = path("work");
    Path gen = path("gen");
    deleteTree(work);
    deleteTree(gen);
    Files.createDirectories(work);
    Files.createDirectories(gen);

    List<Path> mainAars = explode(path("aars"), work.resolve("main"), path("classes"), "main");
    List<Path> testAars = explode(path("test-aars"), work.resolve("test"), path("test-classes"), "test");

    // Resource dirs: the app's first (aapt: the first -S wins, later ones are overlays).
    List<Path> resDirs = new ArrayList<>();
    Path appRes = path("res");
    if (Files.isDirectory(appRes)) resDirs.add(appRes);
    Set<String> packages = new LinkedHashSet<>(list(opt("extra-packages", "")));
    Set<String> r2 = new LinkedHashSet<>(list(opt("r2-packages", "")));
    packages.addAll(r2);
    Path assets = work.resolve("assets");
    Files.createDirectories(assets);
    copyTree(path("assets"), assets);
    // AAR package -> its R.txt (the symbols its classes use); an empty R.txt needs no R
    Map<String, Path> libraryR = new TreeMap<>();
    for (Path aar : mainAars) {
      if (hasFiles(aar.resolve("res"))) resDirs.add(aar.resolve("res"));
      copyTree(aar.resolve("assets"), assets);
      String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
      Path rTxt = aar.resolve("R.txt");
      if (pkg != null && Files.isRegularFile(rTxt) && Files.size(rTxt) > 0) libraryR.put(pkg, rTxt);
    }
    for (Path aar : testAars) {
      if (hasFiles(aar.resolve("res")))
        System.err.println("[aar] WARNING: test-scope AAR has resources, not packaged: " + aar);
    }
    String appPackage = manifestPackage(path("manifest"));
    packages.remove(appPackage);
    libraryR.keySet().removeAll(packages);
    libraryR.remove(appPackage);
    Path symbols = work.resolve("symbols");
    Files.createDirectories(symbols);

    Path ap = path("ap");
    Files.createDirectories(ap.getParent());
    List<String> cmd = new ArrayList<>(List.of(
        opt("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "-M", path("manifest").toString(),
        "-I", path("framework").toString(),
        "-A", assets.toString(),
        "-J", gen.toString(),
        "--output-text-symbols", symbols.toString(),
        "-F", ap.toString()));
    if (Boolean.parseBoolean(opt("no-crunch", "false"))) cmd.add("--no-crunch");
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    if (!Files.isRegularFile(path("framework")))
      fail("framework-res.apk not found at " + path("framework")
          + " (apt-get install -y aapt android-framework-res)");
    System.out.println("[aar] " + mainAars.size() + " main AARs, " + testAars.size()
        + " test AARs, " + resDirs.size() + " res dirs; full R for " + (packages.size() + 1)
        + " packages, R2 for " + r2.size() + ", trimmed R for " + libraryR.size() + " AAR packages");
    if (Boolean.parseBoolean(opt("verbose", "false"))) System.out.println("[aar] " + String.join(" ", cmd));
    Process p;
    try {
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      fail("cannot run aapt (" + e.getMessage() + "): apt-get install -y aapt android-framework-res");
      return;
    }
    String out = new String(p.getInputStream().readAllBytes());
    int rc = p.waitFor();
    if (rc != 0 || Boolean.parseBoolean(opt("verbose", "false"))) System.out.print(out);
    if (rc != 0) fail("aapt failed with exit code " + rc + "; command: " + String.join(" ", cmd));

    for (String pkg : r2) {
      Path dir = gen.resolve(pkg.replace('.', '/'));
      String src = Files.readString(dir.resolve("R.java"));
      src = src.replaceFirst("public final class R \\{", "public final class R2 {");
      Files.writeString(dir.resolve("R2.java"), src);
    }

    // Library R classes, as AGP does: only the symbols of the AAR's own R.txt, final app ids.
    Map<String, String> finalIds = new HashMap<>();
    for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) finalIds.put(f[1] + " " + f[2], line);
    }
    for (Map.Entry<String, Path> lib : libraryR.entrySet()) {
      writeLibraryR(lib.getKey(), lib.getValue(), finalIds, gen);
    }

    Path cfg = path("test-config");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", path("manifest").toString());
    props.setProperty("android_merged_assets", assets.toString());
    props.setProperty("android_resource_apk", ap.toString());
    props.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by tools/AarBuild.java"); }
  }

  /**
   * Unzips each *.aar of dir into work/<name>/ and its class jars into classesDir. The files
   * put into classesDir are listed in classesDir/../aar-<tag>-classes.txt and removed on the
   * next run, so a changed AAR version leaves no stale classes behind (no `mvn clean` needed).
   */
  static List<Path> explode(Path dir, Path work, Path classesDir, String tag) throws IOException {
    List<Path> result = new ArrayList<>();
    Path listing = classesDir.resolveSibling("aar-" + tag + "-classes.txt");
    if (Files.isRegularFile(listing)) {
      for (String f : Files.readAllLines(listing)) if (!f.isEmpty()) Files.deleteIfExists(classesDir.resolve(f));
      Files.delete(listing);
    }
    if (!Files.isDirectory(dir)) return result;
    List<Path> aars;
    try (Stream<Path> s = Files.list(dir)) {
      aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    Files.createDirectories(classesDir);
    Set<String> extracted = new TreeSet<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path target = work.resolve(name);
      unzip(Files.newInputStream(aar), target);
      result.add(target);
      List<Path> jars = new ArrayList<>();
      if (Files.isRegularFile(target.resolve("classes.jar"))) jars.add(target.resolve("classes.jar"));
      Path libs = target.resolve("libs");
      if (Files.isDirectory(libs)) {
        try (Stream<Path> s = Files.list(libs)) {
          s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
      for (Path jar : jars) extracted.addAll(unzip(Files.newInputStream(jar), classesDir));
    }
    Files.write(listing, extracted);
    return result;
  }

  /** Unzips in into target; returns the (relative) names of the files written. */
  static List<String> unzip(InputStream in, Path target) throws IOException {
    List<String> files = new ArrayList<>();
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(in))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        if (n.equalsIgnoreCase("META-INF/MANIFEST.MF")) continue;
        // a library class that the project's sources write again (a woven copy) is theirs to give
        if (n.endsWith(".class") && opts.containsKey("sources")
            && Files.isRegularFile(path("sources").resolve(n.replaceFirst("\\.class$", ".java")))) continue;
        Path out = target.resolve(n).normalize();
        if (!out.startsWith(target)) throw new IOException("bad zip entry " + n);
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        files.add(target.relativize(out).toString());
      }
    }
    return files;
  }

  /** Writes gen/<pkg>/R.java with the symbols listed in rTxt and the ids of the app's R.txt. */
  static void writeLibraryR(String pkg, Path rTxt, Map<String, String> finalIds, Path gen)
      throws IOException {
    Map<String, List<String>> byType = new TreeMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      String[] f = line.split(" ", 4);  // int|int[] type name value
      if (f.length < 4) continue;
      String fin = finalIds.get(f[1] + " " + f[2]);
      if (fin == null) {
        System.err.println("[aar] WARNING: " + pkg + ": no id for " + f[1] + "/" + f[2]);
        continue;
      }
      String[] g = fin.split(" ", 4);
      String type = g[0].equals("int[]") ? "int[]" : "int";
      String value = g[3].trim();
      if (type.equals("int[]")) value = "new int[]" + value;
      byType.computeIfAbsent(f[1], k -> new ArrayList<>())
          .add("    public static final " + type + " " + f[2] + " = " + value + ";");
    }
    StringBuilder sb = new StringBuilder();
    sb.append("/* Generated by tools/AarBuild.java from the AAR's R.txt. Do not edit. */\n");
    sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, List<String>> t : byType.entrySet()) {
      sb.append("  public static final class ").append(t.getKey()).append(" {\n");
      sb.append("    private ").append(t.getKey()).append("() {}\n");
      for (String l : t.getValue()) sb.append(l).append('\n');
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path dir = gen.resolve(pkg.replace('.', '/'));
    Files.createDirectories(dir);
    Files.writeString(dir.resolve("R.java"), sb.toString());
  }

  static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.isRegularFile(manifest)) return null;
    Matcher m = PACKAGE.matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static boolean hasFiles(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return false;
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void copyTree(Path from, Path to) throws IOException {
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : (Iterable<Path>) s::iterator) {
        Path t = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t);
        else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }

  static List<String> list(String s) {
    return Arrays.stream(s.split("[:,\\s]+")).filter(x -> !x.isEmpty()).collect(Collectors.toList());
  }

  static String opt(String key, String def) { return opts.getOrDefault(key, def); }

  static Path path(String key) {
    String v = opts.get(key);
    if (v == null) throw new IllegalArgumentException("missing --" + key);
    return Paths.get(v).toAbsolutePath().normalize();
  }

  static void fail(String msg) {
    System.err.println("[aar] ERROR: " + msg);
    System.exit(1);
  }
}
