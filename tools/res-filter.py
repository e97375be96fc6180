#!/usr/bin/env python3
"""Make AAR res/ dirs (written for aapt2 / compileSdk 3x) digestible by aapt v1 + framework-res API 29.
usage: res-filter.py RESDIR...   (edits in place; run on copies)
 - drops qualifier dirs for API 30+ (-v30 .. -v99)
 - <id name="x"/>            -> <item type="id" name="x"/>
 - <macro name="m">V</macro> -> removed; every @macro/m in any file -> V
 - duplicate <attr> inside one <declare-styleable> -> first kept
 - android:lStar (API 31): dropped from styleables and XML attributes
 - <font name="x">V</font> in values -> <item type="font" name="x">V</item>
"""
import os, re, shutil, sys
dirs = sys.argv[1:]
for r in dirs:
    for q in os.listdir(r):
        if re.search(r'-v(3\d|[4-9]\d)(-|$)', q): shutil.rmtree(os.path.join(r, q))
macros = {}
files = [os.path.join(dp, f) for r in dirs for dp, _, fs in os.walk(r) for f in fs if f.endswith('.xml')]
texts = {}
for f in files:
    s = open(f, encoding='utf-8').read()
    if '/values' in f:
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', s, re.S):
            macros[m.group(1)] = m.group(2).strip()
        s = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', s, flags=re.S)
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<font\s+name="([^"]+)"\s*>(.*?)</font>', r'<item type="font" name="\1">\2</item>', s)
        s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
        def dedupe(m):
            seen = set()
            def one(a):
                n = a.group(1)
                if n in seen: return ''
                seen.add(n); return a.group(0)
            return re.sub(r'\s*<attr\s+name="([^"]+)"[^>]*?(/>|>.*?</attr>)', one, m.group(0), flags=re.S)
        s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, s, flags=re.S)
        s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
        # a framework attr re-declared with a format ("already been defined" in aapt v1)
        s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
        s = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', s)
    s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
    if '/layout' in f:   # aapt2 accepts @id/x for ids declared elsewhere; aapt v1 needs @+id/x
        s = re.sub(r'="@id/', '="@+id/', s)
    texts[f] = s
def expand(v, depth=0):
    m = re.fullmatch(r'@macro/(.+)', v)
    return expand(macros[m.group(1)], depth + 1) if m and m.group(1) in macros and depth < 10 else v
for f, s in texts.items():
    if '@macro/' in s:
        s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: expand('@macro/' + m.group(1)), s)
    open(f, 'w', encoding='utf-8').write(s)
print(f'res-filter: {len(dirs)} res dirs, {len(macros)} macros inlined', file=sys.stderr)
