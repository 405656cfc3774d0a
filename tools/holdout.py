#!/usr/bin/env python3
"""Finds the files of src/main/java that don't compile yet and writes them to held-out.txt.

Runs `mvn compile` over what held-out.txt leaves in, adds each file that the compiler names in an
error (with that error as its reason), and with it every file that imports or, in its own package,
names a class of a held-out file; repeats until the build passes.
usage: python3 tools/holdout.py [--retry [PREFIX ...]]
  --retry: first try every listed file again (or those whose path starts with a PREFIX);
  a file held out only because it needs a file that is no longer held out is always tried again.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
LIST = os.path.join(ROOT, 'held-out.txt')
ERR = re.compile(r'(?:file://)?' + re.escape(ROOT) + r'/target/main-src/(\S+?\.(?:kt|java))(?::\[?(\d+)[,:]\d+\]?)?:? (.*)')
DECL = re.compile(r'^(?:(?:public|internal|private|open|abstract|sealed|data|enum|annotation|inline|value|fun|final|inner|expect|actual|const|static)\s+)*'
                  r'(?:class|interface|object|typealias|fun(?:\s*<[^>]*>)?\s+(?:[\w.<>?, ]+\.)?|val|var|@interface|enum)\s+`?(\w+)', re.M)


def read_list():
    held = {}
    if os.path.exists(LIST):
        for line in open(LIST):
            path, _, why = line.partition('#')
            path = path.strip()
            if path:
                held[path] = why.strip()
    return held


def write_list(held):
    with open(LIST, 'w') as f:
        for p in sorted(held):
            f.write(f'{p} # {held[p]}\n')


def sources():
    out = {}
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                p = os.path.join(d, f)
                out['src/main/java/' + os.path.relpath(p, SRC)] = open(p, encoding='utf-8', errors='replace').read()
    return out


def package(text):
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    return m.group(1) if m else ''


def names(path, text):
    found = set(DECL.findall(text))
    if path.endswith('.java'):
        found.add(os.path.basename(path)[:-5])
    return {n for n in found if len(n) > 2}


def spread(held, srcs):
    """Holds out every file that uses a declaration of a held-out file."""
    info = {}
    for p, t in srcs.items():
        imports = set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+?)(?:\.\*)?\s*;?\s*$', t, re.M))
        info[p] = (package(t), names(p, t), imports, set(re.findall(r'\w+', t)))
    by_pkg = {}
    for p, (pkg, *_rest) in info.items():
        by_pkg.setdefault(pkg, []).append(p)
    users = {}
    for q, (_, _, imports, _) in info.items():
        for i in imports:
            users.setdefault(i, []).append(q)
    todo = list(held)
    while todo:
        p = todo.pop()
        if p not in info:
            continue
        pkg, decl, _, _ = info[p]
        cand = set(by_pkg.get(pkg, [])) | set(users.get(pkg, []))
        for n in decl:
            cand.update(users.get(pkg + '.' + n, []))
        for q in cand:
            if q in held:
                continue
            if (info[q][0] == pkg or pkg in info[q][2]) and not (decl & info[q][3]):
                continue
            held[q] = 'needs ' + p[len('src/main/java/'):]
            todo.append(q)


def build():
    env = dict(os.environ, MAVEN_OPTS=os.environ.get('HOLDOUT_MAVEN_OPTS', '-Xmx6g -Xss4m'))
    r = subprocess.run(['mvn', '-o', '-B', 'compile'], cwd=ROOT, capture_output=True, text=True, env=env)
    errs = {}
    for line in r.stdout.splitlines():
        line = re.sub(r'^\[ERROR\]\s*', '', line)
        m = ERR.match(line)
        if m:
            p = 'src/main/java/' + m.group(1)
            errs.setdefault(p, m.group(3).strip()[:160])
    return r.returncode, errs, r.stdout


def main():
    held = read_list()
    srcs = sources()
    held = {p: w for p, w in held.items() if p in srcs}
    if '--retry' in sys.argv:
        prefixes = tuple(sys.argv[sys.argv.index('--retry') + 1:]) or ('',)
        held = {p: w for p, w in held.items() if not p.startswith(prefixes)}
    while True:
        freed = [p for p, w in held.items() if w.startswith('needs ') and 'src/main/java/' + w[6:] not in held]
        if not freed:
            break
        for p in freed:
            del held[p]
    while True:
        write_list(held)
        rc, errs, out = build()
        new = {p: w for p, w in errs.items() if p not in held}
        print(f'build rc={rc}: {len(errs)} files with errors, {len(new)} new; held out {len(held)}', flush=True)
        if rc == 0:
            break
        if not new:
            sys.stdout.write(out[-4000:])
            sys.exit(1)
        held.update(new)
        spread(held, srcs)
    print(f'done: {len(held)} of {len(srcs)} files held out')


if __name__ == '__main__':
    main()
