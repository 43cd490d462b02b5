#!/usr/bin/env python3
"""Makes a fresh machine ready to build: the apt tools, the classes of every AAR the pom reaches, and the
Kotlin compiler plug-ins that kotlin-maven-plugin loads through -Xplugin.

Maven puts no AAR on a class path, and many POMs name AAR dependencies as jars. The handler in
.mvn/aar-handler takes type aar as a jar; this step writes that jar (the AAR's classes.jar with its libs/*.jar)
as artifactId-version.jar beside each .aar in the local repository, then asks Maven again until all resolve.
"""
import os, re, shutil, subprocess, sys, tempfile, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser("~/.m2/repository")
DEPS = os.path.join(ROOT, ".deps")
KOTLIN = re.search(r"<kotlin.version>([^<]+)<", open(os.path.join(ROOT, "pom.xml")).read()).group(1)


def run(cmd, cwd=ROOT, check=True):
    p = subprocess.run(cmd, cwd=cwd, capture_output=True, text=True)
    if check and p.returncode:
        sys.stdout.write(p.stdout[-5000:] + p.stderr[-5000:])
        raise SystemExit(f"failed: {' '.join(cmd)}")
    return p


def apt():
    need = [p for p, f in (("aapt", "/usr/bin/aapt"),
                           ("android-framework-res", "/usr/share/android-framework-res/framework-res.apk"))
            if not os.path.exists(f)]
    if need:
        run(["apt-get", "update", "-qq"])
        run(["apt-get", "install", "-y", "-qq", *need])


def path_of(g, a, v, ext):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.{ext}")


def classes_jar(aar, out):
    """Writes the AAR's classes.jar, merged with its libs/*.jar, to out."""
    seen = set()
    tmp = out + ".tmp"
    with zipfile.ZipFile(aar) as z, zipfile.ZipFile(tmp, "w", zipfile.ZIP_DEFLATED) as dst:
        inner = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for name in inner:
            with tempfile.TemporaryFile() as f:
                f.write(z.read(name))
                f.seek(0)
                with zipfile.ZipFile(f) as j:
                    for e in j.infolist():
                        if e.filename in seen or e.is_dir():
                            continue
                        seen.add(e.filename)
                        dst.writestr(e, j.read(e.filename))
    os.replace(tmp, out)


def fetch_aars(coords):
    """Downloads the AARs (no transitive deps) through a throw-away pom without the aar handler."""
    d = tempfile.mkdtemp()
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>" for g, a, v in coords)
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write(f"<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>fetch</artifactId>"
                f"<version>1</version><dependencies>{deps}</dependencies></project>")
    run(["mvn", "-B", "-q", "dependency:resolve"], cwd=d, check=False)
    shutil.rmtree(d)


def missing():
    p = run(["mvn", "-B", "dependency:resolve"], check=False)
    line = next((l for l in p.stdout.splitlines() if "could not be resolved:" in l or "Could not resolve dependencies" in l), None)
    if line is None:
        if p.returncode:
            sys.stdout.write(p.stdout[-5000:])
            raise SystemExit("dependency resolution failed")
        return []
    found = re.findall(r"([\w.-]+):([\w.-]+):(?:jar|aar):([\w.-]+)", line.split("could not be resolved:", 1)[-1])
    return sorted(set(found) - {("com.jalvera", "jalvera-app", "1.0-SNAPSHOT")})


def resolve():
    for _ in range(6):
        todo = missing()
        if not todo:
            return
        fetch_aars(todo)
        for g, a, v in todo:
            aar = path_of(g, a, v, "aar")
            if not os.path.exists(aar):
                raise SystemExit(f"not served as jar or aar: {g}:{a}:{v}")
            classes_jar(aar, path_of(g, a, v, "jar"))
    raise SystemExit("dependencies still unresolved")


def get(coord):
    """Outside the project, so that .mvn's aar handler does not apply."""
    run(["mvn", "-B", "-q", "dependency:get", "-Dtransitive=false", f"-Dartifact={coord}"], cwd=tempfile.gettempdir())


def plugins():
    os.makedirs(DEPS, exist_ok=True)
    # maps-compose: its POM imports a BOM that is not served, so the pom takes its classes as a system jar.
    out = os.path.join(DEPS, "maps-compose-6.4.1.jar")
    if not os.path.exists(out):
        get("com.google.maps.android:maps-compose:6.4.1:aar")
        classes_jar(path_of("com.google.maps.android", "maps-compose", "6.4.1", "aar"), out)
    out = os.path.join(DEPS, "kotlin-compose-compiler-plugin.jar")
    if not os.path.exists(out):
        get(f"org.jetbrains.kotlin:kotlin-compose-compiler-plugin:{KOTLIN}")
        shutil.copy(path_of("org.jetbrains.kotlin", "kotlin-compose-compiler-plugin", KOTLIN, "jar"), out)
    # parcelize is published only for the shaded compiler: relocate it back for the plain one.
    out = os.path.join(DEPS, "kotlin-parcelize-compiler.jar")
    if not os.path.exists(out):
        get(f"org.jetbrains.kotlin:kotlin-parcelize-compiler:{KOTLIN}")
        for c in ("org.ow2.asm:asm:9.7.1", "org.ow2.asm:asm-commons:9.7.1"):
            get(c)
        cp = os.pathsep.join(path_of("org.ow2.asm", a, "9.7.1", "jar") for a in ("asm", "asm-commons"))
        run(["java", "-cp", cp, os.path.join(ROOT, "build", "Relocate.java"),
             path_of("org.jetbrains.kotlin", "kotlin-parcelize-compiler", KOTLIN, "jar"), out])


def sanitize(d):
    """Brings an AAR's aapt2 resources to what aapt 1 (API 29 framework) reads."""
    for base, dirs, _ in os.walk(d):
        for x in list(dirs):
            m = re.search(r"-v(\d+)", x)
            if m and int(m.group(1)) >= 30:      # newer framework attributes: the base folders stand in
                shutil.rmtree(os.path.join(base, x))
                dirs.remove(x)
    macros, texts = {}, {}
    for base, _, names in os.walk(d):
        for n in names:
            if n.endswith(".xml"):
                f = os.path.join(base, n)
                texts[f] = open(f, encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]+)">\s*(.*?)\s*</macro>', texts[f], re.S))
    ids = set()
    for f, s in texts.items():
        t = re.sub(r"<macro [^>]*>.*?</macro>\s*", "", s, flags=re.S)
        t = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<attr (?:format="[^"]*" )?name="(android:[^"]+)"(?: format="[^"]*")?\s*/>', r'<attr name="\1"/>', t)
        # android:lStar (API 31) is not in the API 29 framework aapt links against: an app attribute named android_lStar
        # keeps the styleable's index field (ColorStateListItem_android_lStar) that androidx reads
        t = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', t)
        t = re.sub(r'\s*<item name="android:lStar">[^<]*</item>|\s+android:lStar="[^"]*"', "", t)
        t = re.sub(r"(<dimen [^>]*>)\s*[0-9.]+%\s*(</dimen>)", r"\g<1>16dp\2", t)
        t = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe_attrs, t, flags=re.S)
        ids.update(re.findall(r"@\+id/([\w.]+)", t))
        if t != s:
            open(f, "w", encoding="utf-8").write(t)
    return ids


def dedupe_attrs(m):
    seen, out = set(), []
    for line in m.group(0).split("\n"):
        a = re.match(r'\s*<attr name="([^"]+)"\s*/>\s*$', line)
        if a and a.group(1) in seen:
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return "\n".join(out)


def library_resources():
    """Each AAR's res/ (less the old support library's, which clash with androidx) in .deps/aar-res/, sanitized for aapt 1,
    with .deps/aar-res.args (the -S list, class path order) and .deps/aar-r.txt (package and R.txt of each AAR)."""
    out = os.path.join(DEPS, "aar-res")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    cp_file = os.path.join(DEPS, "runtime-classpath.txt")
    run(["mvn", "-B", "-q", "dependency:build-classpath", "-Dmdep.includeScope=runtime", "-Dmdep.outputFile=" + cp_file])
    args, rtxt, ids = [], [], set()
    for i, jar in enumerate(open(cp_file).read().strip().split(os.pathsep)):
        aar = jar[:-4] + ".aar"
        if not os.path.exists(aar):
            continue
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            pkg = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode("utf-8", "replace")).group(1)
            d = os.path.join(out, "%03d-%s" % (i, os.path.basename(jar)[:-4]))
            os.makedirs(d)
            if "R.txt" in names:
                open(os.path.join(d, "R.txt"), "wb").write(z.read("R.txt"))
                rtxt.append(pkg + " " + os.path.join(d, "R.txt"))
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if not res or "/com/android/support/" in jar or "/android/arch/" in jar:
                continue
            for n in res:
                f = os.path.join(d, n)
                os.makedirs(os.path.dirname(f), exist_ok=True)
                open(f, "wb").write(z.read(n))
            ids |= sanitize(os.path.join(d, "res"))
            args += ["-S", os.path.join(d, "res")]
    # aapt 1 wants an id declared before a layout names it with @id/ (aapt2 does not)
    d = os.path.join(out, "ids", "res", "values")
    os.makedirs(d)
    with open(os.path.join(d, "ids.xml"), "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join('    <item type="id" name="%s"/>\n' % x for x in sorted(ids)))
    args += ["-S", os.path.dirname(d)]
    open(os.path.join(DEPS, "aar-res.args"), "w").write(" ".join(args))
    open(os.path.join(DEPS, "aar-r.txt"), "w").write("\n".join(rtxt) + "\n")


if __name__ == "__main__":
    apt()
    plugins()
    resolve()
    library_resources()
    print("prepare: done")
