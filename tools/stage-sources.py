#!/usr/bin/env python3
"""Stage the sources that are in the build: src/main/java and stubs/java, less every path that
excluded-sources.txt names (one path or glob a line, relative to src/main/java; '#' starts a comment).
usage: stage-sources.py <basedir> <out dir>"""
import fnmatch, os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
patterns = []
for line in open(os.path.join(base, 'excluded-sources.txt'), encoding='utf-8'):
    line = line.split('#')[0].strip()
    if line: patterns.append(line)
shutil.rmtree(out, ignore_errors=True)
staged = 0
for root_name in ('src/main/java', 'stubs/java'):
    root = os.path.join(base, root_name)
    for d, _, files in os.walk(root):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), root).replace(os.sep, '/')
            if root_name == 'src/main/java' and any(fnmatch.fnmatchcase(rel, p) for p in patterns):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(d, f), dest)
            staged += 1
print(f'stage-sources: {staged} files in the build')
