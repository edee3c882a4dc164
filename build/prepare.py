#!/usr/bin/env python3
"""Build step run by Maven before compiling: stages the sources (src/main/java less excluded-sources.txt, stubs/),
delomboks the Lombok files, writes BuildConfig, filters the AARs' resources for Debian's aapt (API-29 framework),
makes R for the app and each library package, the resource apk for Robolectric, and builds the native stand-ins.
Usage: prepare.py <build dir> <local maven repo> <aar dir> | prepare.py <build dir> --unpack-aars <aar dir>"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.abspath(sys.argv[1])
M2 = sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.welrero.app"
STUB_R_PACKAGES = ["com.dengage.sdk", "com.huawei.ads", "com.pelteno.insider"]
STAGED = GEN = OUT + "/staged/java"
AAR = os.path.abspath(sys.argv[3]) if len(sys.argv) > 3 else OUT + "/aar"


def excluded():
    path = os.environ.get("EXCLUDED_SOURCES") or os.path.join(ROOT, "excluded-sources.txt")
    if not os.path.exists(path):
        return set()
    return {l.strip() for l in open(path) if l.strip() and not l.startswith("#")}


def stage_sources():
    # Classes left from an earlier build would stand in for sources that are now out of it.
    for stale in ("/staged", "/classes", "/maven-status"):
        shutil.rmtree(OUT + stale, ignore_errors=True)
    skip = excluded()
    roots = ["src/main/java", "stubs/java", "stubs/backend/java"]
    lombok = []
    for root in roots:
        base = os.path.join(ROOT, root)
        for dirpath, _, files in os.walk(base):
            for name in files:
                if not name.endswith((".java", ".kt")):
                    continue
                src = os.path.join(dirpath, name)
                rel = os.path.relpath(src, ROOT)
                if rel in skip:
                    continue
                dst = os.path.join(STAGED, os.path.relpath(src, base))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if os.path.exists(dst):
                    sys.exit("two sources stage to " + dst)
                if name.endswith(".java") and "import lombok" in open(src, encoding="utf-8").read():
                    lombok.append((src, dst))
                else:
                    os.symlink(src, dst)
    if lombok:
        tmp = OUT + "/lombok-in"
        shutil.rmtree(tmp, ignore_errors=True)
        for src, dst in lombok:
            rel = os.path.relpath(dst, STAGED)
            os.makedirs(os.path.dirname(os.path.join(tmp, rel)), exist_ok=True)
            shutil.copy(src, os.path.join(tmp, rel))
        jar = glob.glob(M2 + "/org/projectlombok/lombok/1.18.34/lombok-1.18.34.jar")[0]
        subprocess.run(["java", "-jar", jar, "delombok", "-q", "-f", "generated:skip", "-d", STAGED, tmp],
                       check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


def write_build_config():
    os.makedirs(GEN + "/com/welrero/app", exist_ok=True)
    with open(GEN + "/com/welrero/app/BuildConfig.java", "w") as f:
        f.write("package com.welrero.app;\n\npublic final class BuildConfig {\n"
                "  public static final boolean DEBUG = true;\n"
                "  public static final String APPLICATION_ID = \"com.welrero.app\";\n"
                "  public static final String BUILD_TYPE = \"debug\";\n"
                "  public static final String FLAVOR = \"stage\";\n"
                "  public static final int VERSION_CODE = 1;\n"
                "  public static final String VERSION_NAME = \"1.0\";\n"
                "  // The one setting for the servers: the stand-in backend's port on this machine (-Dbackend.port).\n"
                "  public static final int BACKEND_PORT = Integer.getInteger(\"backend.port\", 8089);\n"
                "  public static final String BACKEND_URL = \"http://127.0.0.1:\" + BACKEND_PORT + \"/\";\n"
                "  public static final String CHAT_URL = \"ws://127.0.0.1:\" + (BACKEND_PORT + 1) + \"/chat?userId=\";\n}\n")


def filter_library_res(src, dst):
    """Rewrites one library's res/ so that aapt 10 with the API-29 framework accepts it."""
    for qdir in os.listdir(src):
        m = re.search(r"-v(\d+)", qdir)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, qdir), exist_ok=True)
        for name in os.listdir(os.path.join(src, qdir)):
            data = open(os.path.join(src, qdir, name), "rb").read()
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
                text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                text = re.sub(r'<attr\s[^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item name="\1" type="id"/>', text)
                text = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                if qdir.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
                if os.path.basename(os.path.dirname(src)) in JETIFY_AARS:
                    for old, new in JETIFY:
                        text = text.replace(old.replace("/", "."), new.replace("/", "."))
                data = text.encode("utf-8")
            open(os.path.join(dst, qdir, name), "wb").write(data)


def inline_macros(dirs):
    macros = {}
    for d in dirs:
        for path in glob.glob(d + "/values*/*.xml"):
            for name, value in re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', open(path).read()):
                macros[name] = value
    for d in dirs:
        for path in glob.glob(d + "/*/*.xml"):
            text = open(path).read()
            new = re.sub(r'\s*<macro name="[^"]*">[^<]*</macro>', "", text)
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
            if new != text:
                open(path, "w").write(new)


def stage_app_res():
    """aapt 10 knows no navigation resources: the graphs go in as xml, and R gets R.navigation with their ids."""
    src, dst = ROOT + "/src/main/res", OUT + "/app-res"
    shutil.rmtree(dst, ignore_errors=True)
    if not os.path.isdir(src):
        return [], []
    shutil.copytree(src, dst)
    navigation = []
    for path in glob.glob(dst + "/navigation/*.xml"):
        os.makedirs(dst + "/xml", exist_ok=True)
        os.rename(path, dst + "/xml/" + os.path.basename(path))
        navigation.append(os.path.basename(path)[:-4])
    shutil.rmtree(dst + "/navigation", ignore_errors=True)
    for path in glob.glob(dst + "/*/*.xml"):
        text = open(path, encoding="utf-8").read()
        if "@navigation/" in text:
            open(path, "w", encoding="utf-8").write(text.replace("@navigation/", "@xml/"))
    return [dst], navigation


def add_navigation(names, symbols):
    if not names:
        return
    ids = {}
    with open(symbols + "/R.txt") as f:
        for line in f:
            kind, rtype, name, value = line.split(" ", 3)
            if rtype == "xml" and name in names:
                ids[name] = value.strip()
    with open(symbols + "/R.txt", "a") as f:
        f.writelines(f"int navigation {n} {v}\n" for n, v in ids.items())
    fields = "".join(f"    public static final int {n}={v};\n" for n, v in ids.items())
    for package in [APP_PACKAGE] + STUB_R_PACKAGES:
        path = os.path.join(GEN, package.replace(".", "/"), "R.java")
        text = open(path).read()
        open(path, "w").write(text.replace("public final class R {", "public final class R {\n  public static final class navigation {\n" + fields + "  }", 1))


def library_packages():
    libs = []
    for d in sorted(glob.glob(AAR + "/*")):
        manifest = d + "/AndroidManifest.xml"
        if not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        libs.append((d, package))
    return libs


def make_resources():
    libs = library_packages()
    res_dirs = []
    for d, _ in libs:
        if os.path.isdir(d + "/res") and os.listdir(d + "/res"):
            dst = OUT + "/aar-res/" + os.path.basename(d)
            shutil.rmtree(dst, ignore_errors=True)
            filter_library_res(d + "/res", dst)
            res_dirs.append(dst)
    inline_macros(res_dirs)
    app_res, navigation = stage_app_res()
    symbols = OUT + "/symbols"
    os.makedirs(symbols, exist_ok=True)
    os.makedirs(GEN, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M",
           ROOT + "/src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", GEN, "-F", OUT + "/resources.ap_",
           "--output-text-symbols", symbols, "--extra-packages", ":".join(STUB_R_PACKAGES)]
    for d in app_res + res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(ROOT + "/src/main/assets"):
        cmd += ["-A", ROOT + "/src/main/assets"]
    if subprocess.run(cmd).returncode:
        sys.exit("aapt failed")
    add_navigation(navigation, symbols)
    app_symbols = {}
    for line in open(symbols + "/R.txt"):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        app_symbols[(rtype, name)] = (kind, value)
    for d, package in libs:
        rtxt = d + "/R.txt"
        if package in STUB_R_PACKAGES or package == APP_PACKAGE or not os.path.exists(rtxt) or not os.path.getsize(rtxt):
            continue
        write_library_r(package, rtxt, app_symbols)


def write_library_r(package, rtxt, app_symbols):
    by_type = {}
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) < 4:
            continue
        kind, rtype, name = parts[:3]
        # android:lStar is filtered out of the resources: its index reads the library's own lStar attr instead.
        key = (rtype, name.replace("_android_lStar", "_lStar"))
        if key not in app_symbols:
            continue
        by_type.setdefault(rtype, []).append((name, *app_symbols[key]))
    out = [f"package {package};\n\npublic final class R {{\n"]
    for rtype, fields in sorted(by_type.items()):
        out.append(f"  public static final class {rtype} {{\n")
        for name, kind, value in fields:
            if kind == "int[]":
                out.append(f"    public static final int[] {name} = {value.replace(' }', '}').replace('{ ', '{')};\n")
            else:
                out.append(f"    public static final int {name} = {value};\n")
        out.append("  }\n")
    out.append("}\n")
    path = os.path.join(GEN, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("".join(out))


def write_test_config():
    path = OUT + "/test-classes/com/android/tools/test_config.properties"
    os.makedirs(os.path.dirname(path), exist_ok=True)
    assets = ROOT + "/src/main/assets"
    with open(path, "w") as f:
        f.write(f"android_resource_apk={OUT}/resources.ap_\n"
                f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n"
                f"android_merged_assets={assets}\n"
                f"android_custom_package={APP_PACKAGE}\n")


def build_native():
    out = OUT + "/native"
    os.makedirs(out, exist_ok=True)
    java_home = os.environ.get("JAVA_HOME") or os.path.dirname(os.path.dirname(os.path.realpath(shutil.which("javac"))))
    for src in glob.glob(ROOT + "/stubs/native/*.c"):
        lib = out + "/lib" + os.path.basename(src)[:-2] + ".so"
        subprocess.run(["gcc", "-shared", "-fPIC", "-O2", "-I" + java_home + "/include",
                        "-I" + java_home + "/include/linux", "-o", lib, src], check=True)


# AGP's Jetifier would rewrite these: the two libraries still compiled against the old support library.
JETIFY_AARS = ("com.aurelhubert-ahbottomnavigation", "com.yalantis-ucrop")
JETIFY = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/design/widget/FloatingActionButton",
     "com/google/android/material/floatingactionbutton/FloatingActionButton"),
    ("android/support/design/widget/Snackbar", "com/google/android/material/snackbar/Snackbar"),
    ("android/support/design/widget/TabLayout", "com/google/android/material/tabs/TabLayout"),
    ("android/support/v4/app/", "androidx/fragment/app/"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/graphics/drawable/", "androidx/core/graphics/drawable/"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/animation/", "androidx/interpolator/view/animation/"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v7/content/res/", "androidx/appcompat/content/res/"),
    ("android/support/v7/app/", "androidx/appcompat/app/"),
    ("android/support/v7/widget/", "androidx/appcompat/widget/"),
]


def jetify_class(data):
    """Renames support-library classes to their AndroidX names in one class file's constant pool."""
    out, i = bytearray(data[:10]), 10
    count, index = int.from_bytes(data[8:10], "big"), 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            raw = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                raw = raw.replace(old.encode(), new.encode())
            out += bytes([1]) + len(raw).to_bytes(2, "big") + raw
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def jetify_jar(path):
    tmp = path + ".tmp"
    with zipfile.ZipFile(path) as src, zipfile.ZipFile(tmp, "w", zipfile.ZIP_DEFLATED) as dst:
        for item in src.infolist():
            data = src.read(item.filename)
            dst.writestr(item, jetify_class(data) if item.filename.endswith(".class") else data)
    os.replace(tmp, path)


def unpack_aars():
    shutil.rmtree(AAR, ignore_errors=True)
    for path in glob.glob(AAR + "-files/*.aar"):
        dst = os.path.join(AAR, os.path.basename(path)[:-4])
        with zipfile.ZipFile(path) as z:
            for name in z.namelist():
                if name in ("classes.jar", "AndroidManifest.xml", "R.txt") or name.startswith(("res/", "libs/")):
                    z.extract(name, dst)
        if not os.path.exists(dst + "/classes.jar"):
            with zipfile.ZipFile(dst + "/classes.jar", "w"):
                pass
        if os.path.basename(dst) in JETIFY_AARS:
            jetify_jar(dst + "/classes.jar")


if __name__ == "__main__" and sys.argv[2] == "--unpack-aars":
    unpack_aars()
elif __name__ == "__main__":
    stage_sources()
    write_build_config()
    if os.path.exists(ROOT + "/src/main/AndroidManifest.xml"):
        make_resources()
        write_test_config()
    build_native()
