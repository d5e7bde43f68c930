#!/usr/bin/env python3
"""Build step run by Maven in generate-sources, from the project's root.

1. Copies src/main/java to target/java-src, less the files that the last section of README.md
   leaves out of the build.
2. Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes
   (androidx.test ones to target/test-classes), their res/ to target/aar-res, mended for
   Debian's aapt, which reads the API-29 framework only.
3. Runs aapt: zalbetor.apk.R and each library's R into target/generated-sources/r, and the
   resource package target/resources.ap_ (with src/main/assets) that Robolectric loads.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

T = sys.argv[1] if len(sys.argv) > 1 else 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def left_out():
    text = open('README.md', encoding='utf-8').read()
    part = text.split('## Left out of the build', 1)[1] if '## Left out of the build' in text else ''
    # -Dbring=a/,b.java (a working copy's trial): compile these too, though still listed.
    bring = [p for p in os.environ.get('BRING', '').split(',') if p]
    return [p for p in re.findall(r'^- `([^`]+)`', part, re.M)
            if not any(p == b or (b.endswith('/') and p.startswith(b)) for b in bring)]


def copy_sources():
    patterns = left_out()
    bring = [p for p in os.environ.get('BRING', '').split(',') if p]
    out = os.path.join(T, 'java-src')
    shutil.rmtree(out, ignore_errors=True)
    for root, _, names in os.walk('src/main/java'):
        for name in names:
            src = os.path.join(root, name)
            rel = os.path.relpath(src, 'src/main/java')
            if rel.endswith('.pending'):
                # A new file still being written: compiled only where BRING names it.
                rel = rel[:-len('.pending')]
                if not any(rel == b or (b.endswith('/') and rel.startswith(b)) for b in bring):
                    continue
            if any(rel.startswith(p) if p.endswith('/') else fnmatch.fnmatch(rel, p) for p in patterns):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copyfile(src, dst)


def extract_jar(data_zip, name, dest):
    with data_zip.open(name) as f, zipfile.ZipFile(f) as jar:
        for entry in jar.namelist():
            if entry.endswith('/') or (entry.startswith('META-INF/') and not entry.endswith('.kotlin_module')):
                continue
            jar.extract(entry, dest)


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', out))


def mend_values(text, attrs, macros):
    text = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<id name=("[^"]*")>(.*?)</id>', r'<item type="id" name=\1>\2</item>', text)
    text = re.sub(r'<macro name="[^"]*">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<dimen name=("[^"]*")>([\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name=\1>\2</item>', text)

    def styleable(m):
        seen, body = set(), []
        for a in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', m.group(2), re.S):
            line = a.group(0)
            name = re.search(r'name="([^"]+)"', line).group(1)
            if name.startswith('android:'):
                short = name[8:]
                if short not in attrs:
                    line = '<attr name="android_%s" format="reference|float|integer|string|boolean|color|dimension"/>' % short
                    name = 'android_' + short
                else:
                    line = '<attr name="%s"/>' % name
            if name in seen:
                continue
            seen.add(name)
            body.append(line)
        return m.group(1) + '\n'.join(body) + '</declare-styleable>'

    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
    # Items and attributes newer than the framework are dropped outside styleables.
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in attrs else '', text, flags=re.S)
    return text


def mend_xml(text, attrs, macros):
    while '@macro/' in text:
        text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs else '', text)


def unpack_aars():
    stamp = os.path.join(T, 'aar-res', '.done')
    packages = []
    aars = sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))
    if os.path.exists(stamp):
        return [l.split(' ', 1) for l in open(stamp).read().splitlines()]
    attrs = framework_attrs()
    shutil.rmtree(os.path.join(T, 'aar-res'), ignore_errors=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, 'test-classes' if name.startswith('androidx.test') else 'classes')
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for jar in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
                extract_jar(z, jar, dest)
            if name.startswith('androidx.test') or not any(n.startswith('res/') and not n.endswith('/') for n in names):
                continue
            if 'R.txt' not in names or not z.read('R.txt').strip():
                continue
            package = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
            res = os.path.join(T, 'aar-res', name)
            macros = {}
            for n in names:
                if n.startswith('res/values') and n.endswith('.xml'):
                    for k, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', z.read(n).decode('utf-8')):
                        macros[k] = v
            for n in names:
                if not n.startswith('res/') or n.endswith('/'):
                    continue
                folder = n.split('/')[1]
                version = re.search(r'-v(\d+)', folder)
                if version and int(version.group(1)) > 29:
                    continue
                out = os.path.join(res, n[4:])
                os.makedirs(os.path.dirname(out), exist_ok=True)
                data = z.read(n)
                if n.endswith('.xml'):
                    text = data.decode('utf-8')
                    if folder.startswith('values'):
                        text = mend_values(text, attrs, macros)
                    text = mend_xml(text, attrs, macros)
                    data = text.encode('utf-8')
                with open(out, 'wb') as f:
                    f.write(data)
            packages.append((package, res))
    with open(stamp, 'w') as f:
        f.write('\n'.join('%s %s' % p for p in packages))
    return packages


def aapt(packages):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res', '-A', 'src/main/assets']
    for _, res in packages:
        command += ['-S', res]
    command += ['-I', FRAMEWORK, '--extra-packages', ':'.join(sorted({p for p, _ in packages})),
                '-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(command, check=True)


if __name__ == '__main__':
    copy_sources()
    aapt(unpack_aars())
