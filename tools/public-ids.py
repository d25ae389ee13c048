#!/usr/bin/env python3
"""Pins the app's R.java ids: writes values/public.xml (and the id items it needs) into OUTDIR/values.

usage: public-ids.py R.java OUTDIR RESDIR...
A field of R.java is pinned only when its resource exists in one of RESDIR (app or library res), so aapt gives
exactly that id; a name that nothing defines stays out (a pinned name must be defined).
"""
import os, re, sys

r_java, out, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
FILE_TYPES = {"drawable", "mipmap", "layout", "anim", "animator", "raw", "font", "xml", "color", "menu", "interpolator"}
VALUE_TAGS = {"string": "string", "color": "color", "style": "style", "dimen": "dimen", "bool": "bool",
              "integer": "integer", "string-array": "array", "array": "array", "integer-array": "array",
              "plurals": "plurals", "fraction": "fraction", "font-family": "font"}

defined = {}   # (type, R name) -> resource name
for res in res_dirs:
    for d in sorted(os.listdir(res)):
        typ = d.split("-")[0]
        for f in sorted(os.listdir(os.path.join(res, d))):
            path = os.path.join(res, d, f)
            if typ in FILE_TYPES:
                name = f.split(".")[0]
                defined[(typ, name)] = name
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8", errors="replace").read()
            if typ != "values":
                continue
            for tag, name in re.findall(r'<(string|color|style|dimen|bool|integer|string-array|array|integer-array|plurals|fraction|attr)\s[^>]*?name="([^"]+)"', text):
                if tag == "attr" and name.startswith("android:"):
                    continue
                defined[(VALUE_TAGS.get(tag, tag), name.replace(".", "_"))] = name
            for typ2, name in re.findall(r'<item\s[^>]*?type="(\w+)"[^>]*?name="([^"]+)"', text) + \
                    [(t, n) for n, t in re.findall(r'<item\s[^>]*?name="([^"]+)"[^>]*?type="(\w+)"', text)]:
                defined[(typ2, name.replace(".", "_"))] = name

lines, id_items = [], []
src = open(r_java, encoding="utf-8").read()
for block in re.finditer(r'static final class (\w+) \{(.*?)\n    \}', src, re.S):
    typ = block.group(1)
    for name, value in re.findall(r'int (\w+) = (\d+);', block.group(2)):
        key = (typ, name)
        if typ == "id":  # aapt 1 also makes ids of attr enum and flag names: every id is declared and pinned
            id_items.append(f'  <item type="id" name="{name}"/>')
            defined[key] = name
        if key in defined:
            lines.append(f'  <public type="{typ}" name="{defined[key]}" id="0x{int(value):08x}"/>')

os.makedirs(os.path.join(out, "values"), exist_ok=True)
with open(os.path.join(out, "values", "public.xml"), "w") as f:
    f.write("<resources>\n" + "\n".join(lines + id_items) + "\n</resources>\n")
print(f"public-ids: {len(lines)} of the app's R.java ids pinned")
