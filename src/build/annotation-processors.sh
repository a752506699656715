#!/usr/bin/env bash
# ARouter's annotation processor looks for the support library's Fragment, which an androidx app has not
# (a Gradle build's jetifier renames it): name androidx's Fragment in its class files instead.
set -euo pipefail
python3 - "$1/ap/arouter-compiler-1.5.2.jar" <<'PY'
import sys, zipfile, shutil
jar = sys.argv[1]
old, new = b"android.support.v4.app.Fragment", b"androidx.fragment.app.Fragment"
src = zipfile.ZipFile(jar)
if not any(old in src.read(n) for n in src.namelist() if n.endswith(".class")):
    sys.exit(0)
tmp = jar + ".tmp"
with zipfile.ZipFile(tmp, "w", zipfile.ZIP_DEFLATED) as out:
    for n in src.namelist():
        data = src.read(n)
        if n.endswith(".class"):
            # a CONSTANT_Utf8 entry: two length bytes, then the text
            data = data.replace(len(old).to_bytes(2, "big") + old, len(new).to_bytes(2, "big") + new)
        out.writestr(n, data)
shutil.move(tmp, jar)
PY
