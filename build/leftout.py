#!/usr/bin/env python3
"""Recomputes build/excluded.txt: the files of src/main/java that the build leaves out, each with its reason.
It starts from build/kept-out.txt (second copies kept out by hand, with their reasons).

It compiles everything (Kotlin, then Java against the Kotlin classes) with the compilers and plug-ins the pom
uses, leaves out each file that fails, then each file that imports a class only a left-out file declares,
and compiles again until both compilers are clean.  Run it from the project root: python3 build/leftout.py
(build/prepare.py must have run once on the machine); --resume goes on from the last run's list.  Writes the per-file errors to target/leftout/errors.txt.
"""
import collections, os, re, shutil, subprocess, sys, tempfile, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
STUBS = os.path.join(ROOT, "stubs")
WORK = os.path.join(ROOT, "target", "leftout")
EXCLUDED = os.path.join(ROOT, "build", "excluded.txt")
M2 = os.path.expanduser("~/.m2/repository")
KOTLIN = re.search(r"<kotlin.version>([^<]+)<", open(os.path.join(ROOT, "pom.xml")).read()).group(1)


def log(*a):
    print(time.strftime("%H:%M:%S"), *a, flush=True)


def sh(cmd, cwd=ROOT):
    return subprocess.run(cmd, cwd=cwd, capture_output=True, text=True)


def maven_classpath(pom_dir, scope=None):
    out = os.path.join(WORK, "cp-%d.txt" % abs(hash(pom_dir)))
    cmd = ["mvn", "-B", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + out]
    if scope:
        cmd.append("-Dmdep.includeScope=" + scope)
    p = sh(cmd, cwd=pom_dir)
    if p.returncode:
        sys.exit(p.stdout[-3000:] + "\ncould not get the class path")
    return open(out).read().strip()


def compiler_classpath():
    d = tempfile.mkdtemp()
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write("<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kc</artifactId>"
                "<version>1</version><dependencies>"
                f"<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler</artifactId>"
                f"<version>{KOTLIN}</version></dependency>"
                f"<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-serialization-compiler-plugin"
                f"</artifactId><version>{KOTLIN}</version></dependency></dependencies></project>")
    cp = maven_classpath(d).split(":")
    shutil.rmtree(d)
    plugin = [c for c in cp if "serialization-compiler-plugin" in c]
    return ":".join(c for c in cp if c not in plugin), plugin


# ---- declarations and imports, for leaving out what imports a left-out class ----
PKG = re.compile(r"^\s*package\s+([\w.]+)", re.M)
IMPORT = re.compile(r"^\s*import\s+(?:static\s+)?([\w.]+)(?:\.\*)?", re.M)
KT_DECL = re.compile(r"^(?:@[\w.]+(?:\([^)]*\))?\s+)*(?:(?:public|internal|private|protected|open|abstract|sealed|data|"
                     r"enum|annotation|inline|value|inner|const|lateinit|suspend|tailrec|operator|infix|external|"
                     r"expect|actual|fun interface)\s+)*(?:class|interface|object|fun|val|var|typealias)\s+"
                     r"(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?(\w+)", re.M)
JAVA_DECL = re.compile(r"^(?:@[\w.]+(?:\([^)]*\))?\s+)*(?:(?:public|final|abstract|sealed|non-sealed|strictfp)\s+)*"
                       r"(?:class|interface|enum|record|@interface)\s+(\w+)", re.M)


WORD = re.compile(r"\b[A-Za-z_]\w*\b")
OWN_DECL = re.compile(r"\b(?:class|interface|object|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?(\w+)")
# comments and string literals name no class a file uses
NOT_CODE = re.compile(r'/\*.*?\*/|//[^\n]*|"(?:\\.|[^"\\\n])*"', re.S)


def scan(files):
    decl = collections.defaultdict(set)   # fqn -> files
    imports = {}                          # file -> imported names and the same-package classes its code names
    words = {}                            # file -> the names its code (not its comments or strings) mentions
    own = {}                              # file -> the names it declares, members included
    for f in files:
        text = open(f, encoding="utf-8", errors="replace").read()
        m = PKG.search(text)
        pkg = m.group(1) + "." if m else ""
        pat = KT_DECL if f.endswith(".kt") else JAVA_DECL
        for name in pat.findall(text):
            decl[pkg + name].add(f)
        words[f] = set(WORD.findall(NOT_CODE.sub(" ", IMPORT.sub("", text))))
        imports[f] = set(IMPORT.findall(text)), pkg
        # a name the file declares itself (a member, at any indent) is its own, not another file's top-level one
        own[f] = set(OWN_DECL.findall(text))
    for f, (names, pkg) in imports.items():
        # a simple name the file imports from another package is that class, not a same-package one
        imported = {n.rsplit(".", 1)[-1] for n in names}
        imports[f] = names | {pkg + w for w in words[f] - own[f] - imported if pkg + w in decl}
    return decl, imports, words


def closure(excluded, files, decl, imports):
    """Leaves out each file importing a class that only left-out files declare, until nothing changes."""
    changed = True
    while changed:
        changed = False
        for f in files:
            if f in excluded:
                continue
            for imp in imports[f]:
                parts = imp.split(".")
                for i in range(len(parts), 1, -1):
                    owners = decl.get(".".join(parts[:i]))
                    if owners:
                        if owners <= excluded.keys():
                            excluded[f] = "uses %s, which is left out (%s)" % (
                                ".".join(parts[:i]), os.path.relpath(sorted(owners)[0], SRC))
                            changed = True
                        break
                if f in excluded:
                    break


# ---- the compilers ----
# the experimental APIs the code uses without opting in (as the pom's kotlin-maven-plugin args)
OPT_IN = re.findall(r"<arg>-opt-in=([\w.]+)</arg>", open(os.path.join(ROOT, "pom.xml")).read())
# android-all is the framework's implementation, with its @android.annotation nullability that android.jar hides
NULLABILITY = "-Xnullability-annotations=@android.annotation:ignore"
KT_ERR = re.compile(r"^(?:e: file://)?(\S+\.(?:kt|java)):(\d+):(\d+):? (?:error: )(.*)$")
JAVA_ERR = re.compile(r"^(/\S+\.java):(\d+): error: (.*)$")


def kotlinc(kc_cp, plugin, cp, kt, java_roots, out, threads=0):
    shutil.rmtree(out, ignore_errors=True)
    args = os.path.join(WORK, "kotlinc.args")
    with open(args, "w") as f:
        for a in ["-d", out, "-cp", cp, "-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn",
                  "-Xbackend-threads=%d" % threads] + ["-opt-in=" + o for o in OPT_IN] + [NULLABILITY,
                  "-Xplugin=" + os.path.join(ROOT, ".deps", "kotlin-compose-compiler-plugin.jar"),
                  "-Xplugin=" + os.path.join(ROOT, ".deps", "kotlin-parcelize-compiler.jar")] + \
                 ["-Xplugin=" + p for p in plugin] + kt + java_roots:
            f.write('"%s"\n' % a.replace("\\", "\\\\").replace('"', '\\"'))
    p = sh(["java", "-Xmx12g", "-Xss8m", "-cp", kc_cp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + args])
    return p.returncode, p.stdout + p.stderr


def javac(cp, java, out):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    args = os.path.join(WORK, "javac.args")
    with open(args, "w") as f:
        f.write("\n".join(['"%s"' % a for a in ["-d", out, "-cp", cp, "-proc:none", "-nowarn", "-encoding", "UTF-8",
                                                "-Xmaxerrs", "1000000", "--release", "17", "-implicit:none",
                                                # flow errors (a variable not definitely assigned) of every class in one round
                                                "-XDshould-stop.ifError=FLOW"] + java]))
    p = sh(["javac", "-J-Xmx8g", "@" + args])
    return p.returncode, p.stdout + p.stderr


def errors_by_file(output, pattern, msg_group):
    errs = collections.defaultdict(list)
    for line in output.splitlines():
        m = pattern.match(line)
        if m:
            errs[os.path.realpath(os.path.join(ROOT, m.group(1)))].append("%s: %s" % (m.group(2), m.group(msg_group)))
    return errs


def resources(gen, classes):
    """The same resources step as the pom's: aapt, then the R classes compiled into classes."""
    shutil.rmtree(classes, ignore_errors=True)
    p = sh([sys.executable, os.path.join(ROOT, "build", "resources.py"), os.path.join(WORK, "resources.ap_"), gen, classes])
    if p.returncode:
        sys.exit(p.stdout[-3000:] + p.stderr[-3000:] + "\nthe resources step failed")


def files_under(d, exts):
    out = []
    for base, _, names in os.walk(d):
        out += [os.path.join(base, n) for n in names if n.endswith(exts)]
    return sorted(os.path.realpath(f) for f in out)


def write(excluded, report, final=False):
    with open(EXCLUDED if final else os.path.join(WORK, "excluded.txt"), "w") as f:
        for path in sorted(p for p in excluded if os.path.exists(p)):
            f.write("%s\t# %s\n" % (os.path.relpath(path, SRC), excluded[path].replace("\n", " ")[:300]))
    with open(os.path.join(WORK, "errors.txt"), "w") as f:
        for path in sorted(report):
            f.write("== %s\n%s\n" % (os.path.relpath(path, SRC), "\n".join(report[path][:20])))
    hook = os.environ.get("LEFTOUT_HOOK")
    if hook:
        subprocess.run(hook, shell=True)


def main():
    os.makedirs(WORK, exist_ok=True)
    r_classes = os.path.join(WORK, "r-classes")
    resources(os.path.join(WORK, "gen"), r_classes)
    cp = r_classes + ":" + maven_classpath(ROOT, "compile")
    kc_cp, plugin = compiler_classpath()
    files = files_under(SRC, (".kt", ".java"))
    decl, imports, words = scan(files)
    fixed_kt = files_under(STUBS, (".kt",))
    fixed_java = files_under(STUBS, (".java",))
    # files that can't stand beside another copy are kept out by hand, with their reason, in build/kept-out.txt
    excluded = {}
    for line in open(os.path.join(ROOT, "build", "kept-out.txt")):
        if line.strip():
            path, reason = line.rstrip("\n").split("\t# ", 1)
            excluded[os.path.realpath(os.path.join(SRC, path))] = reason
    report = {}
    if "--resume" in sys.argv:   # go on from the last (interrupted) run's list
        for line in open(os.path.join(WORK, "excluded.txt")):
            path, reason = line.rstrip("\n").split("\t# ", 1)
            excluded[os.path.realpath(os.path.join(SRC, path))] = reason
        closure(excluded, files, decl, imports)
    kt_out, java_out = os.path.join(WORK, "kotlin-classes"), os.path.join(WORK, "classes")
    while True:
        while True:
            files = [f for f in files if os.path.exists(f)]
            kt = [f for f in files if f.endswith(".kt") and f not in excluded]
            java = [f for f in files if f.endswith(".java") and f not in excluded]
            roots = os.path.join(WORK, "java-roots")
            shutil.rmtree(roots, ignore_errors=True)
            os.makedirs(roots)
            # kotlinc reads Java sources through the file list
            log("kotlinc: %d Kotlin, %d Java files" % (len(kt), len(java)))
            rc, out = kotlinc(kc_cp, plugin, cp, kt + fixed_kt, java + fixed_java, kt_out)
            open(os.path.join(WORK, "kotlinc.log"), "w").write(out)
            errs = errors_by_file(out, KT_ERR, 4)
            bad = {f: e for f, e in errs.items() if f in imports and f not in excluded}
            log("kotlinc: rc %d, %d files with errors" % (rc, len(bad)))
            if not bad and rc and "Backend Internal error" in out:
                log("kotlinc: the parallel back end failed; again on one thread")
                rc, out = kotlinc(kc_cp, plugin, cp, kt + fixed_kt, java + fixed_java, kt_out, threads=1)
                errs = errors_by_file(out, KT_ERR, 4)
                bad = {f: e for f, e in errs.items() if f in imports and f not in excluded}
            if not bad:
                if rc:
                    sys.exit(out[-6000:] + "\nkotlinc failed without a file to leave out")
                break
            for f, e in bad.items():
                excluded[f] = "does not compile: " + e[0]
                report[f] = e
            closure(excluded, files, decl, imports)
            write(excluded, report)
        java = [f for f in files if f.endswith(".java") and f not in excluded]
        log("javac: %d files" % len(java))
        rc, out = javac(cp + ":" + kt_out, java + fixed_java, java_out)
        open(os.path.join(WORK, "javac.log"), "w").write(out)
        errs = errors_by_file(out, JAVA_ERR, 3)
        bad = {f: e for f, e in errs.items() if f in imports and f not in excluded}
        log("javac: rc %d, %d files with errors" % (rc, len(bad)))
        if not bad:
            if rc:
                sys.exit(out[-6000:] + "\njavac failed without a file to leave out")
            break
        for f, e in bad.items():
            excluded[f] = "does not compile: " + e[0]
            report[f] = e
        # javac names a left-out class ("cannot access X", "symbol: class X") one file a round:
        # leave out at once every Java file that names that class
        for name in set(re.findall(r"cannot access (\w+)", out)) | set(re.findall(r"symbol:\s+class (\w+)", out)):
            owners = set().union(*(o for q, o in decl.items() if q.rsplit(".", 1)[-1] == name))
            if owners and owners <= excluded.keys():
                for f in java:
                    if f not in excluded and name in words[f]:
                        excluded[f] = "needs %s, which is left out (%s)" % (name, os.path.relpath(sorted(owners)[0], SRC))
        closure(excluded, files, decl, imports)
        write(excluded, report)
    write(excluded, report, final=True)
    log("left out %d of %d files" % (len(excluded), len(files)))


if __name__ == "__main__":
    main()
