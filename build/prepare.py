#!/usr/bin/env python3
"""Android build steps that Maven has no plug-in for, run in generate-sources.

1. Unpacks each AAR copied by maven-dependency-plugin: its classes go to
   target/classes (test-only AARs to target/test-classes), its res/ is kept for aapt.
2. Runs Debian's aapt over src/main/res and every AAR's res/ into the resource
   APK (target/app.ap_), writing the app's R.java; writes for each library package
   an R class holding that library's own symbols with the app's ids.
3. Copies src/main/java, less the files named in build/excluded-sources.txt, to
   target/src-filtered, the one source folder both compilers read.
4. Writes Robolectric's test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
ASSETS = os.path.join(ROOT, "src/main/assets")
EXCLUDES = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(ROOT, "build/excluded-sources.txt")


def unzip_jar(data_zip, name, dest):
    with zipfile.ZipFile(data_zip) as z:
        if name not in z.namelist():
            return
        tmp = os.path.join(TARGET, "tmp.jar")
        with open(tmp, "wb") as out:
            out.write(z.read(name))
    with zipfile.ZipFile(tmp) as j:
        for entry in j.namelist():
            if entry.endswith("/") or entry.startswith("META-INF/") and not (
                    entry.startswith("META-INF/services/") or entry.endswith(".kotlin_module")):
                continue
            path = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as out:
                out.write(j.read(entry))
    os.remove(tmp)


FORWARD_ID = re.compile(r'"@id/')


def fix_res(res_dir):
    """Rewrites the AAPT2-only syntax that Debian's aapt refuses."""
    for folder, _, files in os.walk(res_dir):
        base = os.path.basename(folder)
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(folder, f)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'(<attr name="android:[^"]+") format="[^"]+"', r'\1', new)
            new = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r'<attr \1', new)
            if not base.startswith("values"):
                new = FORWARD_ID.sub('"@+id/', new)
            if new != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(new)


def unpack_aars():
    libs = []
    main_dir = os.path.join(TARGET, "aars")
    test_dir = os.path.join(TARGET, "aars-test")
    main_names = set(os.listdir(main_dir)) if os.path.isdir(main_dir) else set()
    sets = [(main_dir, sorted(main_names), os.path.join(TARGET, "classes"))]
    if os.path.isdir(test_dir):
        sets.append((test_dir, sorted(set(os.listdir(test_dir)) - main_names), os.path.join(TARGET, "test-classes")))
    for folder, names, dest in sets:
        for name in names:
            if not name.endswith(".aar"):
                continue
            aar = os.path.join(folder, name)
            unzip_jar(aar, "classes.jar", dest)
            with zipfile.ZipFile(aar) as z:
                for entry in z.namelist():
                    if entry.startswith("libs/") and entry.endswith(".jar"):
                        unzip_jar(aar, entry, dest)
                if dest.endswith("test-classes"):
                    continue
                lib_dir = os.path.join(TARGET, "aar-res", name[:-4])
                if os.path.isdir(lib_dir):
                    shutil.rmtree(lib_dir)
                os.makedirs(lib_dir)
                package = None
                manifest = z.read("AndroidManifest.xml").decode("utf-8")
                m = re.search(r'package="([^"]+)"', manifest)
                if m:
                    package = m.group(1)
                has_res = False
                for entry in z.namelist():
                    if entry.startswith("res/") and not entry.endswith("/"):
                        has_res = True
                        path = os.path.join(lib_dir, entry)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, "wb") as out:
                            out.write(z.read(entry))
                symbols = z.read("R.txt").decode("utf-8") if "R.txt" in z.namelist() else ""
                if has_res:
                    fix_res(os.path.join(lib_dir, "res"))
                libs.append((package, os.path.join(lib_dir, "res") if has_res else None, symbols))
    return libs


def run_aapt(libs):
    gen = os.path.join(TARGET, "generated-sources/r")
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-J", gen, "-M", MANIFEST, "-I", FRAMEWORK,
           "-F", os.path.join(TARGET, "app.ap_"), "--output-text-symbols", TARGET]
    if os.path.isdir(APP_RES):
        cmd += ["-S", APP_RES]
    for _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    subprocess.run(cmd, check=True)
    return gen


def parse_symbols(text):
    table = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_library_r(libs, gen):
    with open(os.path.join(TARGET, "R.txt"), encoding="utf-8") as fh:
        app = parse_symbols(fh.read())
    with open(MANIFEST, encoding="utf-8") as fh:
        app_package = re.search(r'package="([^"]+)"', fh.read()).group(1)
    by_package = {}
    for package, _, symbols in libs:
        if package and package != app_package:
            by_package.setdefault(package, {}).update(parse_symbols(symbols))
    for package, symbols in by_package.items():
        classes = {}
        for (kind, name) in symbols:
            if (kind, name) in app:
                classes.setdefault(kind, []).append((name,) + app[(kind, name)])
        path = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as out:
            out.write("package %s;\n\npublic final class R {\n" % package)
            for kind in sorted(classes):
                out.write("  public static final class %s {\n" % kind)
                for name, typ, value in sorted(classes[kind]):
                    out.write("    public static final %s %s = %s;\n" % (typ, name, value))
                out.write("  }\n")
            out.write("}\n")


def copy_sources():
    src = os.path.join(ROOT, "src/main/java")
    dest = os.path.join(TARGET, "src-filtered")
    excluded = set()
    if os.path.exists(EXCLUDES):
        with open(EXCLUDES, encoding="utf-8") as fh:
            for line in fh:
                line = line.strip()
                if line and not line.startswith("#"):
                    excluded.add(line)
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    for folder, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), src)
            if rel in excluded:
                continue
            out = os.path.join(dest, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(os.path.join(folder, f), out)


def write_test_config():
    with open(MANIFEST, encoding="utf-8") as fh:
        package = re.search(r'package="([^"]+)"', fh.read()).group(1)
    path = os.path.join(TARGET, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as out:
        out.write("android_merged_manifest=%s\n" % MANIFEST)
        out.write("android_resource_apk=%s\n" % os.path.join(TARGET, "app.ap_"))
        out.write("android_custom_package=%s\n" % package)


def main():
    os.makedirs(TARGET, exist_ok=True)
    libs = unpack_aars()
    gen = run_aapt(libs)
    write_library_r(libs, gen)
    copy_sources()
    write_test_config()


if __name__ == "__main__":
    main()
