#!/usr/bin/env python3
"""Recomputes build-exclude.txt: the files of src/main/java and stubs/ that do not compile yet, each with its reason.

  python3 build/leftout.py            static pass, then `mvn compile` rounds until the rest compiles
  python3 build/leftout.py --static   static pass only (no compiler run)

Static pass: a file is left out when it imports (or names fully qualified) a class that is neither in the tree nor on
the class path, names an R resource that aapt did not make (target/res/R.txt), or uses a class of a left-out file
(imports and same-package names), until nothing changes. Compile rounds: every file the compilers report an error in
is left out too, then the static closure again. Hand-kept R.java files and the lines of `build-keep-out.txt` (files
left out on purpose, each with its reason) always stay out.
"""
import os, re, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
TARGET = os.path.join(ROOT, 'target')
ROOTS = ['src/main/java', 'stubs']

JAVA_DECL = re.compile(r'^(?:public\s+|final\s+|abstract\s+|sealed\s+|non-sealed\s+|strictfp\s+)*(?:class|interface|enum|@interface|record)\s+([\w$]+)', re.M)
KT_DECL = re.compile(r'^(?:(?:public|internal|private|open|abstract|sealed|data|enum|annotation|inner|value|inline|fun|expect|actual)\s+)*(?:class|interface|object|typealias)\s+([\w$]+)', re.M)
KT_FUN = re.compile(r'^(?:(?:public|internal|private|inline|suspend|infix|operator|tailrec|const|lateinit)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?(\w+)', re.M)
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT = re.compile(r'^\s*import\s+(static\s+)?([\w.$]+)(?:\s+as\s+\w+)?\s*;?', re.M)
FQN = re.compile(r'(?<![\w.])((?:com|cn|ce|app|me|org|io)\.[a-z][\w]*(?:\.[a-z_][\w]*)*\.[A-Z]\w*)')
RREF = re.compile(r'(?<![\w.])R\.(\w+)\.(\w+)')
IDENT = re.compile(r'(?<![\w$])[A-Z][\w$]*')
COMMENT = re.compile(r'//[^\n]*|/\*.*?\*/', re.S)
STRING = re.compile(r'"(?:\\.|[^"\\\n])*"')


def sources():
    out = []
    for r in ROOTS:
        for d, _, fs in os.walk(r):
            for f in fs:
                if f.endswith(('.java', '.kt')):
                    out.append(os.path.join(d, f))
    return sorted(out)


def read_list(path):
    res = {}
    if os.path.exists(path):
        for line in open(path, encoding='utf-8'):
            line = line.rstrip('\n')
            if not line.strip() or line.lstrip().startswith('#'):
                continue
            p, _, why = line.partition('#')
            res[p.strip()] = why.strip()
    return res


def classpath_classes():
    """Class names (dots) and packages of every jar on the compile class path, AAR classes and android-all."""
    cp_file = os.path.join(TARGET, 'leftout-classpath.txt')
    if not os.path.exists(cp_file):
        subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                        '-Dmdep.outputFile=' + cp_file], check=True)
    entries = [e for e in open(cp_file).read().strip().split(os.pathsep) if not e.endswith('.aar')]
    for d, _, fs in os.walk(os.path.join(TARGET, 'aar')):      # AAR classes as build/ResTool.java unpacked them
        entries += [os.path.join(d, f) for f in fs if f.endswith('.jar')]
    classes, pkgs = set(), set()

    def add(name):
        if not name.endswith('.class') or 'META-INF' in name:
            return
        n = name[:-6].replace('/', '.')
        classes.add(n)                                      # as imported: Outer$Inner or a generated A$$B
        n = n.replace('$', '.')
        classes.add(n)
        pkgs.add(n.rsplit('.', 1)[0])
    for e in entries:
        if e.endswith('.jar') and os.path.exists(e):
            with zipfile.ZipFile(e) as z:
                for n in z.namelist():
                    add(n)
        elif os.path.isdir(e):
            for d, _, fs in os.walk(e):
                for f in fs:
                    rel = os.path.relpath(os.path.join(d, f), e)
                    if rel.startswith(('com/lw', 'com/sysadex')):
                        continue
                    add(rel)
    for d, _, fs in os.walk('src/main/proto'):                # the classes protoc makes of the schemas
        for f in fs:
            t = open(os.path.join(d, f), encoding='utf-8').read()
            pkg = re.search(r'option java_package = "([^"]+)"', t)
            outer = re.search(r'option java_outer_classname = "([^"]+)"', t)
            if pkg and outer:
                add(pkg.group(1).replace('.', '/') + '/' + outer.group(1) + '.class')
    return classes, pkgs


def resources():
    rtxt = os.path.join(TARGET, 'res', 'R.txt')
    have = set()
    if os.path.exists(rtxt):
        for l in open(rtxt):
            f = l.split()
            if len(f) >= 3:
                have.add((f[1], f[2]))
    return have


def parse(files):
    info = {}
    for f in files:
        t = open(f, encoding='utf-8', errors='replace').read()
        code = STRING.sub('""', COMMENT.sub(' ', t))
        m = PKG.search(code)
        pkg = m.group(1) if m else ''
        kt = f.endswith('.kt')
        decl = set((KT_DECL if kt else JAVA_DECL).findall(code))
        funs = set(KT_FUN.findall(code)) if kt else set()
        imports = [(s, n) for s, n in IMPORT.findall(code)]
        body = PKG.sub('', IMPORT.sub('', code))
        info[f] = dict(pkg=pkg, decl=decl, funs=funs, imports=imports, fqn=set(FQN.findall(body)),
                       rrefs=set(RREF.findall(body)), idents=set(IDENT.findall(body)))
    return info


def closure(info, bad, lib_classes, lib_pkgs, res):
    """bad: file -> reason. Adds every file that needs something missing or a bad file's class."""
    by_class, by_fun, by_pkg_name = {}, {}, {}
    for f, i in info.items():
        for c in i['decl']:
            by_class.setdefault(i['pkg'] + '.' + c, []).append(f)
            by_pkg_name.setdefault((i['pkg'], c), []).append(f)
        for fn in i['funs']:
            by_fun.setdefault(i['pkg'] + '.' + fn, []).append(f)
    own_pkgs = {i['pkg'] for i in info.values()}

    def resolve(name, static_or_kt):
        """-> (files it needs, missing?)"""
        parts = name.split('.')
        for k in range(len(parts), 1, -1):
            pre = '.'.join(parts[:k])
            if parts[k - 1] == 'R':
                return [], False      # aapt writes every R (hand-kept ones only pin ids)
            if pre in by_class:
                return by_class[pre], False
            if pre in lib_classes or pre.startswith(('java.', 'javax.', 'kotlin.', 'android.', 'dalvik.', 'org.w3c.', 'org.xml.', 'org.json.')):
                return [], False
            if parts[k - 1] == 'BuildConfig':
                return [], True
        if name in by_fun:
            return by_fun[name], False
        pkg = name.rsplit('.', 1)[0]
        if (pkg in lib_pkgs and pkg not in own_pkgs) or pkg.startswith(('kotlin', 'android')):   # top-level functions too
            return [], False
        return [], True

    deps, hard = {}, {}
    for f, i in info.items():
        d = set()
        reason = None
        for s, n in i['imports']:
            fs, miss = resolve(n, bool(s) or f.endswith('.kt'))
            if miss and reason is None:
                reason = 'needs %s, which is not in the tree or on the class path' % n
            d.update(fs)
        for n in i['fqn']:
            fs, miss = resolve(n, False)
            if miss and reason is None and n.split('.')[0] in ('com', 'cn', 'ce', 'app', 'me'):
                reason = 'needs %s, which is not in the tree or on the class path' % n
            d.update(fs)
        if res is not None:
            for t, n in sorted(i['rrefs']):
                if (t, n) not in res and reason is None:
                    reason = 'needs resource R.%s.%s' % (t, n)
        for idn in i['idents'] - {'R'}:
            d.update(by_pkg_name.get((i['pkg'], idn), []))
        d.discard(f)
        deps[f] = d
        if reason:
            hard[f] = reason
    for f, r in hard.items():
        bad.setdefault(f, r)
    changed = True
    while changed:
        changed = False
        for f, d in deps.items():
            if f in bad:
                continue
            for g in d:
                if g in bad:
                    bad[f] = 'uses %s, which is left out' % os.path.basename(g)
                    changed = True
                    break
    return bad


ERR_KT = re.compile(r'^\[ERROR\] (?:e: )?file://(\S+?\.(?:kt|java)):(?:\[?(\d+)[,:](\d+)\]?)?\s*(.*)')
ERR_JAVA = re.compile(r'^\[ERROR\] (/\S+?\.(?:java|kt)):\[(\d+),(\d+)\]\s*(.*)')


def compile_errors(rnd):
    p = subprocess.run(['mvn', '-q', '-B', 'compile'], capture_output=True, text=True)
    out = p.stdout + p.stderr
    open(os.path.join(TARGET, 'leftout-compile-%d.log' % rnd), 'w').write(out)
    errs = {}
    bs = os.path.join(TARGET, 'build-src') + os.sep
    for line in out.splitlines():
        m = ERR_KT.match(line) or ERR_JAVA.match(line)
        if not m:
            continue
        path = m.group(1)
        if path.startswith(bs):
            path = path[len(bs):]
        elif path.startswith(ROOT + os.sep):
            path = path[len(ROOT) + 1:]
        else:
            continue
        errs.setdefault(path, 'does not compile yet: ' + m.group(4).strip()[:140])
    return p.returncode, errs, out


def write(bad, keep):
    lines = ['# Files of src/main/java and stubs/ left out of the build, one a line with its reason.',
             '# Written by build/leftout.py (files left out on purpose come from build-keep-out.txt).']
    for f in sorted(bad):
        lines.append('%s  # %s' % (f, bad[f]))
    open('build-exclude.txt', 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def pending_tests(bad, lib_classes, lib_pkgs):
    """test-pending.txt: tests left out by hand (any other reason) stay; a test that uses a left-out file is added."""
    keep = {f: r for f, r in read_list('test-pending.txt').items() if not r.startswith('uses ')}
    tests = []
    for d, _, fs in os.walk('src/test/java'):
        tests += [os.path.join(d, f) for f in fs if f.endswith(('.java', '.kt'))]
    main_files = sources()
    info = parse(main_files + sorted(tests))
    tbad = dict(bad)
    tbad.update(keep)
    closure(info, tbad, lib_classes, lib_pkgs, None)
    lines = ['# Tests left out of the test build, one a line with its reason: they use files still left out of the',
             '# build (written by build/leftout.py), or are held back by hand.']
    for f in sorted(t for t in tbad if t.startswith('src/test/')):
        lines.append('%s  # %s' % (f, tbad[f]))
    open('test-pending.txt', 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def main():
    static_only = '--static' in sys.argv
    keep = read_list('build-keep-out.txt')
    files = sources()
    info = parse(files)
    lib_classes, lib_pkgs = classpath_classes()
    res = resources() if os.path.exists(os.path.join(TARGET, 'res', 'R.txt')) else None
    bad = dict(keep)
    for f in files:
        if os.path.basename(f) == 'R.java' and f.startswith('src/main/java/com/lw/') and f not in bad:
            bad[f] = 'hand-kept R: its ids are pinned from it, aapt writes the complete R'
    closure(info, bad, lib_classes, lib_pkgs, res)
    write(bad, keep)
    print('static pass: %d of %d files left out' % (len(bad), len(files)))
    if static_only:
        return
    for rnd in range(1, 40):
        rc, errs, out = compile_errors(rnd)
        new = {f: r for f, r in errs.items() if f not in bad}
        if rc == 0:
            print('compile round %d: ok, %d of %d files left out' % (rnd, len(bad), len(files)))
            pending_tests(bad, lib_classes, lib_pkgs)
            return
        if not new:
            print(out[-4000:])
            print('compile round %d failed without a file to leave out; see target/leftout-compile-%d.log' % (rnd, rnd))
            sys.exit(1)
        bad.update(new)
        closure(info, bad, lib_classes, lib_pkgs, res)
        write(bad, keep)
        print('compile round %d: %d files with errors, now %d left out' % (rnd, len(new), len(bad)))
    sys.exit(1)


if __name__ == '__main__':
    main()
