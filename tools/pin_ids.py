#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that src/main/res (or an unpacked AAR
in target/aars) defines to the id that com.quamelia.evritix.ResourceIds (and the coaching
library's R.java) gives it, so the R that aapt generates agrees with those classes.
Not pinned: attr (aapt 1 always makes attr type 0x01), anim (its ids are 0x7f01xxxx, which attr
takes) and navigation (aapt 1 has no such type; the graphs are in res/xml). Run it again after
adding resources, e.g. layouts: `python3 tools/pin_ids.py`."""
import glob, os, re
import xml.etree.ElementTree as ET

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
java = os.path.join(base, 'src/main/java')
res = os.path.join(base, 'src/main/res')
SKIP = {'attr', 'anim', 'navigation', 'styleable'}

ids = {}  # (type, name) -> id
for path in ('com/quamelia/evritix/ResourceIds.java', 'com/quamelia/coaching/engine/library/R.java'):
    cls = None
    for line in open(os.path.join(java, path)):
        m = re.search(r'static final class (\w+)', line)
        if m:
            cls = m.group(1)
        m = re.search(r'public static int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and cls not in SKIP:
            ids[(cls, m.group(1))] = int(m.group(2), 0)

have = set()
VALUE_TAGS = {'string': 'string', 'plurals': 'plurals', 'string-array': 'array', 'integer-array': 'array',
              'array': 'array', 'color': 'color', 'dimen': 'dimen', 'integer': 'integer', 'bool': 'bool',
              'drawable': 'drawable', 'style': 'style', 'fraction': 'fraction'}
for d in os.listdir(res):
    kind = d.split('-')[0]
    for f in glob.glob(os.path.join(res, d, '*')):
        if kind != 'values':
            have.add((kind, os.path.basename(f).split('.')[0]))
        elif not f.endswith('public.xml'):
            for e in ET.parse(f).getroot():
                t = e.get('type') if e.tag == 'item' else VALUE_TAGS.get(e.tag)
                if t and e.get('name'):
                    have.add((t, e.get('name').replace('.', '_')))
for f in glob.glob(os.path.join(base, 'target/aars/*/R.txt')):
    for line in open(f):
        p = line.split()
        if len(p) > 2 and p[1] != 'styleable':
            have.add((p[1], p[2]))

lines = []
for (t, n), v in sorted(ids.items(), key=lambda kv: kv[1]):
    if (t, n) in have:
        name = n.replace('_', '.') if t == 'style' and re.search('[A-Z]', n) else n
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, name, v))
with open(os.path.join(res, 'values/public.xml'), 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/pin_ids.py -->\n<resources>\n')
    out.writelines(lines)
    out.write('</resources>\n')
print('pinned %d of %d ids' % (len(lines), len(ids)))
