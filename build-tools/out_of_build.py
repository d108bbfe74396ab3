#!/usr/bin/env python3
"""Shrink/grow the pom's out-of-build list to a fixpoint: run `mvn compile`, add every src/main/java
file that has a compile error to the list, repeat until the build compiles.
--reset first empties the list (to take in every file that now compiles)."""
import re, subprocess, sys, os
root = os.getcwd()
pom = os.path.join(root, 'pom.xml')
MARK_START = '<patternset id="out-of-build">'
MARK_END = '</patternset>'
def read_list():
    p = open(pom).read()
    s = p.index(MARK_START) + len(MARK_START); e = p.index(MARK_END, s)
    return re.findall(r'<exclude name="([^"]+)"/>', p[s:e])
def write_list(names):
    p = open(pom).read()
    s = p.index(MARK_START) + len(MARK_START); e = p.index(MARK_END, s)
    body = '\n                  <!-- OUT-OF-BUILD-LIST -->\n' + ''.join(
        f'                  <exclude name="{n}"/>\n' for n in sorted(set(names))) + '                '
    open(pom, 'w').write(p[:s] + body + p[e:])
if '--reset' in sys.argv:
    write_list([])
rx = re.compile(r'target/src-main/([^\s:\[\]]+\.(?:java|kt))')
for it in range(60):
    r = subprocess.run(['mvn', '-B', '-q', 'clean', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('/tmp/fixpoint-last.log', 'w').write(out)
    if r.returncode == 0:
        print(f'compiles; {len(read_list())} files out of the build'); sys.exit(0)
    bad = set()
    for line in out.splitlines():
        if 'ERROR' in line or line.startswith('e: '):
            for m in rx.finditer(line):
                bad.add(m.group(1))
    srcs = {b for b in bad if os.path.exists(os.path.join(root, 'src/main/java', b))}
    stub = bad - srcs
    if stub:
        print('errors outside src/main/java:', sorted(stub)[:20]); sys.exit(2)
    if not srcs:
        print('build fails without file errors; see /tmp/fixpoint-last.log'); sys.exit(3)
    cur = read_list(); write_list(cur + sorted(srcs))
    print(f'iteration {it}: +{len(srcs)} out ({len(read_list())} total)', flush=True)
sys.exit(4)
