#!/usr/bin/env python3
"""Links src/main/java into target/staged-src (and src/test/java into target/staged-test), less
the paths listed in tools/exclude.txt
(one path under src/main/java a line, a folder or a file; '#' starts a comment).
The build compiles the staged tree, so parts come in as they compile. With STAGE_ALL=1
only the paths above the line "# not yet in the build" are left out (to see every part's errors)."""
import os, shutil, sys
base = sys.argv[1]
src, out = os.path.join(base, "src/main/java"), os.path.join(base, "target/staged-src")
excluded = set()
with open(os.path.join(base, "tools/exclude.txt")) as f:
    for line in f:
        if line.startswith("# not yet in the build") and os.environ.get("STAGE_ALL") == "1":
            break
        line = line.split("#", 1)[0].strip().strip("/")
        if line:
            excluded.add(line)
def is_excluded(rel):
    parts = rel.split("/")
    return any("/".join(parts[:i]) in excluded for i in range(1, len(parts) + 1))
def stage(src, out):
    shutil.rmtree(out, ignore_errors=True)
    count = 0
    for root, dirs, files in os.walk(src):
        rel_root = os.path.relpath(root, src)
        dirs[:] = [d for d in dirs if not is_excluded(os.path.normpath(os.path.join(rel_root, d)))]
        for name in files:
            rel = os.path.normpath(os.path.join(rel_root, name))
            if is_excluded(rel):
                continue
            target = os.path.join(out, rel)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.link(os.path.join(src, rel), target)
            count += 1
    return count
count = stage(src, out)
tests = stage(os.path.join(base, "src/test/java"), os.path.join(base, "target/staged-test"))
print(f"staged {count} source and {tests} test files, {len(excluded)} paths excluded")
