#!/usr/bin/env python3
"""Finds which sources compile: compiles src/main/java (and stubs/) less excluded-sources.txt, moves every file with
an error into the list and repeats until the build is clean. With --retry, first tries the listed files again (all,
or those given after --retry), so the list shrinks as files are mended. Reports files that were in the build and no
longer compile. Usage: shrink.py [--build-dir DIR] [--list FILE] [--retry [PATH ...]]"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
args = sys.argv[1:]
LIST = os.path.join(ROOT, "excluded-sources.txt")
if "--list" in args:
    i = args.index("--list")
    LIST = os.path.abspath(args[i + 1])
    del args[i:i + 2]
build_dir = os.path.join(ROOT, "target")
if "--build-dir" in args:
    i = args.index("--build-dir")
    build_dir = os.path.abspath(args[i + 1])
    del args[i:i + 2]
staged = os.path.join(build_dir, "staged", "java")


def read_list():
    return [l.strip() for l in open(LIST)] if os.path.exists(LIST) else []


def write_list(paths):
    with open(LIST, "w") as f:
        f.write("".join(p + "\n" for p in sorted(set(paths))))


def to_source(path):
    path = path.replace("file://", "")
    real = os.path.realpath(path)
    if not real.startswith(build_dir + "/") and real.startswith(ROOT + "/"):
        return os.path.relpath(real, ROOT)
    rel = os.path.relpath(path, staged)
    for root in ("src/main/java", "stubs/java", "stubs/backend/java"):
        if os.path.exists(os.path.join(ROOT, root, rel)):
            return os.path.join(root, rel)
    return None


def compile_once():
    cmd = ["mvn", "-B", "-q", "compile", "-Dbuild.dir=" + build_dir, "-Daar.dir=" + os.path.join(ROOT, "target", "aar")]
    run = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True, env=dict(os.environ, EXCLUDED_SOURCES=LIST))
    out = run.stdout + run.stderr
    bad, other = set(), []
    for line in out.splitlines():
        m = re.search(r"(?:^|\s)(?:e: )?(file://)?(/\S+?\.kt):\d+:\d+", line) or \
            re.search(r"\[ERROR\] (/\S+?\.(?:java|kt)):\[\d+", line)
        if m:
            src = to_source(m.group(m.lastindex))
            if src:
                bad.add(src)
            else:
                other.append(line)
    return bad, out, run.returncode


def main():
    before = set(read_list())
    current = set(before)
    if "--retry" in args:
        given = args[args.index("--retry") + 1:]
        current -= set(given) if given else current
    write_list(current)
    rounds = 0
    while True:
        rounds += 1
        bad, out, rc = compile_once()
        print(f"round {rounds}: {len(bad)} files with errors, list {len(current)}", flush=True)
        if len(bad) < 5:
            print("  + " + " ".join(sorted(bad)), flush=True)
        if not bad:
            if rc:
                print(out[-3000:])
                write_list(current)
                sys.exit("build fails for a reason other than source errors")
            break
        current |= bad
        write_list(current)
    broke = sorted(current - before)
    if broke:
        print("NO LONGER COMPILING (were in the build):\n  " + "\n  ".join(broke))
    print(f"list: {len(before)} -> {len(current)}")


main()
