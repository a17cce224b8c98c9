#!/usr/bin/env python3
"""Flatten Android (AAR) dependencies into an explicit, locked Maven list.

Why: Google's POMs often name AAR-only artifacts without <type>aar</type> (material,
constraintlayout, appcompat -> lifecycle-runtime ...), carry hard ranges like [2.6.1,2.6.1],
and KMP roots (room-runtime 2.7+, sqlite 2.5+, annotation 1.8+) point at -android/-jvm
variants. Maven then fails ("Could not find artifact ...:jar" / "Could not resolve version
conflict"). Gradle resolves these with module metadata and highest-version-wins; this
script does the same walk over the POMs and writes every androidx/material artifact as a
direct dependency with the right type and a *:* exclusion, between the markers
<!-- BEGIN android-deps --> and <!-- END android-deps --> in pom.xml.

usage: tools/flatten-android-deps.py android-deps.txt pom.xml
android-deps.txt: one G:A:V per line (# comments allowed) - the libraries the app uses.
Missing POMs are fetched with `mvn dependency:get` (one call per POM).
"""
import os, re, subprocess, sys

M2 = os.path.expanduser('~/.m2/repository')
# every artifact is written flat with its own type (AARs come from many groups: glide, billing, firebase, ...)
ANDROID_GROUP = re.compile(r'')


def vkey(v):
    parts = re.split(r'[.\-]', v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ''))
        elif re.match(r'^(alpha|beta|rc|dev)\d*$', p):
            key.append((0, 0, p))      # pre-release sorts below release
        else:
            key.append((1, 0, p))
    return key + [(1, 0, '')] * (8 - len(key))   # 1.1.0 > 1.1.0-beta02


def vmax(a, b):
    return a if a is not None and vkey(a) >= vkey(b) else b


def clean_version(v):
    v = v.strip()
    m = re.match(r'^[\[(]\s*([^,\])]*)', v)
    if m:                       # [2.6.1] / [2.6.1,2.6.1] / [1.0,2.0)
        v = m.group(1).strip()
    return v


def pom_file(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')


def ensure_pom(g, a, v):
    f = pom_file(g, a, v)
    if not os.path.exists(f):
        subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom',
                        '-Dtransitive=false'], check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return f


_cache = {}


def _deps_of(block, v):
    out = []
    for d in re.findall(r'<dependency>(.*?)</dependency>', block, flags=re.S):
        f = lambda n: ((re.search(f'<{n}>\\s*(.*?)\\s*</{n}>', d, flags=re.S) or [None, ''])[1])
        out.append((f('groupId'), f('artifactId'), clean_version(f('version').replace('${project.version}', v)),
                    f('type') or 'jar', f('scope') or 'compile', f('optional') == 'true'))
    return out


def read_pom(g, a, v):
    """-> (packaging, deps [(g,a,v,type,scope)], constraints [(g,a,v)])"""
    k = (g, a, v)
    if k in _cache:
        return _cache[k]
    t = open(ensure_pom(g, a, v), encoding='utf-8').read()
    t = re.sub(r'<!--.*?-->', '', t, flags=re.S)
    packaging = (re.search(r'<packaging>\s*(.*?)\s*</packaging>', t) or [None, 'jar'])[1]
    dm = ''.join(re.findall(r'<dependencyManagement>(.*?)</dependencyManagement>', t, flags=re.S))
    # Gradle writes its dependency constraints (e.g. "all of androidx.lifecycle at one version")
    # into <dependencyManagement>: treat them as version floors, like Gradle does.
    cons = [(dg, da, dv) for dg, da, dv, dt, ds, _ in _deps_of(dm, v) if ds != 'import' and dt != 'pom' and dv]
    t = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', t, flags=re.S)
    deps = [(dg, da, dv, dt, ds) for dg, da, dv, dt, ds, opt in _deps_of(t, v)
            if ds in ('compile', 'runtime') and not opt]
    _cache[k] = (packaging, deps, cons)
    return _cache[k]


def is_kmp_root(a, v, deps):
    return any(da in (a + '-android', a + '-jvm') and dv == v for _, da, dv, _, _ in deps)


SKIP = {('org.jetbrains.kotlin', 'kotlin-stdlib'),          # declared directly at ${kotlin.version}
        ('org.jetbrains.kotlin', 'kotlin-stdlib-common'),
        ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk7'),     # merged into kotlin-stdlib since 1.8
        ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk8')}


def walk(seeds):
    """Gradle-like: highest version wins, POM constraints raise versions; then keep only
    what is reachable from the seeds with the selected versions."""
    sel = {}
    changed = True
    while changed:
        changed = False
        seen = set()
        todo = list(seeds)
        while todo:
            g, a, v = todo.pop()
            if not v or (g, a) in SKIP:
                continue
            nv = vmax(sel.get((g, a)), v)
            if nv != sel.get((g, a)):
                sel[(g, a)] = nv
                changed = True
            cur = sel[(g, a)]
            if (g, a, cur) in seen:
                continue
            seen.add((g, a, cur))
            _, deps, _ = read_pom(g, a, cur)
            todo.extend((dg, da, dv) for dg, da, dv, _, _ in deps)
        for g, a, v in seen:
            for cg, ca, cv in read_pom(g, a, v)[2]:
                if (cg, ca) in sel and vkey(cv) > vkey(sel[(cg, ca)]):
                    sel[(cg, ca)] = cv
                    changed = True
    reached, todo = set(), [(g, a) for g, a, _ in seeds]
    while todo:
        ga = todo.pop()
        if ga in reached or ga not in sel:
            continue
        reached.add(ga)
        todo.extend((dg, da) for dg, da, _, _, _ in read_pom(*ga, sel[ga])[1])
    sel = {ga: v for ga, v in sel.items() if ga in reached}
    andr = {ga: v for ga, v in sel.items() if ANDROID_GROUP.match(ga[0])}
    ext = {ga: v for ga, v in sel.items() if not ANDROID_GROUP.match(ga[0])}
    return andr, ext


def main():
    seeds_file, pom = sys.argv[1], sys.argv[2]
    seeds = []
    for line in open(seeds_file):
        line = line.split('#')[0].strip()
        if line:
            g, a, v = line.split(':')[:3]
            seeds.append((g, a, v))
    sel, ext = walk(seeds)
    out = []
    for (g, a), v in sorted(sel.items()):
        packaging, deps, _ = read_pom(g, a, v)
        if is_kmp_root(a, v, deps):
            out.append(f'    <!-- {g}:{a}:{v} is a KMP root: its -android/-jvm variant is listed -->')
            continue
        typ = 'aar' if packaging == 'aar' else 'jar'
        t = '' if typ == 'jar' else '<type>aar</type>'
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    for (g, a), v in sorted(ext.items()):
        packaging, deps, _ = read_pom(g, a, v)
        if is_kmp_root(a, v, deps):
            continue        # its -jvm variant is listed
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>')
    block = '\n'.join(out)
    text = open(pom, encoding='utf-8').read()
    new = re.sub(r'(<!-- BEGIN android-deps[^>]*-->\n)(.*?\n)?(\s*<!-- END android-deps -->)',
                 lambda m: m.group(1) + block + '\n' + m.group(3), text, flags=re.S)
    if new == text and block not in text:
        sys.exit('markers <!-- BEGIN android-deps --> / <!-- END android-deps --> not found in ' + pom)
    open(pom, 'w', encoding='utf-8').write(new)
    print(f'{len(sel)} android artifacts, {len(ext)} plain jars written to {pom}', file=sys.stderr)


if __name__ == '__main__':
    main()
