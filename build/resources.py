#!/usr/bin/env python3
"""Packages the resources and compiles the R classes; the pom runs it in generate-sources, build/leftout.py too.

usage: resources.py APK GEN_DIR CLASSES_DIR
aapt (Debian's, against the API 29 framework-res) packages src/main/res with every AAR's resources (.deps/aar-res, made by
build/prepare.py) into APK and writes com.jalvera.R to GEN_DIR; build/rclasses.py writes the other R classes; javac compiles
them all into CLASSES_DIR.
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
DEPS = os.path.join(ROOT, ".deps")
apk, gen, classes = sys.argv[1:4]
project = re.search(r"<r.packages>([^<]*)<", open(os.path.join(ROOT, "pom.xml")).read()).group(1)

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
                "-S", os.path.join(ROOT, "src/main/res"), *open(os.path.join(DEPS, "aar-res.args")).read().split(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen, "-F", apk], check=True,
               stdout=subprocess.DEVNULL)
subprocess.run([sys.executable, os.path.join(ROOT, "build", "rclasses.py"), gen, project,
                os.path.join(DEPS, "aar-r.txt")], check=True)
sources = [os.path.join(b, n) for b, _, ns in os.walk(gen) for n in ns if n.endswith(".java")]
os.makedirs(classes, exist_ok=True)
subprocess.run(["javac", "-J-Xmx4g", "-nowarn", "--release", "17", "-d", classes, *sources], check=True)
