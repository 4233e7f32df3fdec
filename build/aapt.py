"""Build step: puts the classes of every AAR on the class path and compiles the app's and the libraries' res/ with
Debian's aapt 1 into target/resources.ap_, generating the R classes (app, libraries and the project's module packages).
Library res/ is staged in a copy rewritten into the forms aapt 1 takes; the sources and ~/.m2 are never touched."""
import glob, os, re, shutil, subprocess, sys, zipfile

base, out, repo = sys.argv[1], sys.argv[2], sys.argv[3]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MODULES = ['org.greenrobot.tutorial', 'org.greenrobot.account_bumble', 'org.greenrobot.qwerty.common',
           'org.greenrobot.staticnotification']


def read_list(name):
    return [p for p in open(os.path.join(out, name)).read().strip().split(os.pathsep) if p]


def unpack(aar):
    dest = os.path.join(out, 'aar', os.path.basename(aar)[:-4])
    if not os.path.isdir(dest):
        zipfile.ZipFile(aar).extractall(dest)
    return dest


def add_classes(dest, classes_dir):
    stamp = os.path.join(classes_dir, 'META-INF', 'aar-' + os.path.basename(dest))
    if os.path.exists(stamp):
        return
    for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir, [n for n in z.namelist() if n.endswith('.kotlin_module')
                                           or not n.startswith('META-INF/') and not n.endswith('module-info.class')])
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, 'w').close()


def stage_res(dest):
    """Copies an AAR's res/ and rewrites what aapt 1 cannot read."""
    src = os.path.join(dest, 'res')
    staged = dest + '-res'
    if os.path.isdir(staged):
        return staged
    shutil.copytree(src, staged)
    ids, navs, macros = set(), [], {}
    for path in glob.glob(os.path.join(staged, 'values*', '*.xml')):
        macros.update(re.findall(r'<macro name="([\w.]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()))
    for nav in glob.glob(os.path.join(staged, 'navigation*')):
        os.makedirs(os.path.join(staged, 'xml'), exist_ok=True)
        for f in os.listdir(nav):
            shutil.move(os.path.join(nav, f), os.path.join(staged, 'xml', f))
            navs.append(f[:-4])
        os.rmdir(nav)
    for path in glob.glob(os.path.join(staged, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        ids.update(re.findall(r'"@\+?id/([\w.]+)"', text))
        for name, value in macros.items():
            text = text.replace('"@macro/%s"' % name, '"%s"' % value).replace('>@macro/%s<' % name, '>%s<' % value)
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            text = rewrite_values(text)
        open(path, 'w', encoding='utf-8').write(text)
    os.makedirs(os.path.join(staged, 'values'), exist_ok=True)
    with open(os.path.join(staged, 'values', 'zz_staged_ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids))
                + ''.join('<item type="navigation" name="%s">@xml/%s</item>\n' % (n, n) for n in navs) + '</resources>\n')
    return staged


def rewrite_values(text):
    text = re.sub(r'\s*<macro name="[\w.]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([\w.]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([\w.]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr format="[\w|]+" name="(android:\w+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr name="android:\w+") format="[\w|]+"', r'\1', text)

    def dedupe(m):
        seen, lines = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([\w:]+)"\s*/>', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            lines.append(line)
        return '\n'.join(lines)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)


def supplement(android_all):
    """A package of id 0x01 with the public android resources of API 35 that the API 29 framework-res.apk lacks,
    at their real ids, so that library res/ naming them compiles."""
    apk = os.path.join(out, 'supplement.apk')
    if os.path.exists(apk):
        return apk
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    known = set(re.findall(r'android:(\w+/[\w.]+):', dump))
    values = {'attr': '<attr name="%s" format="reference|color|float|dimension|integer|boolean|string|fraction"/>',
              'color': '<color name="%s">#808080</color>', 'dimen': '<dimen name="%s">0dp</dimen>',
              'style': '<style name="%s"/>', 'string': '<string name="%s"></string>', 'integer': '<integer name="%s">0</integer>',
              'bool': '<bool name="%s">false</bool>', 'drawable': '<drawable name="%s">#00000000</drawable>'}
    res, public, seen = [], [], set()
    for rtype, form in values.items():
        javap = subprocess.run(['javap', '-constants', '-cp', android_all, 'android.R$' + rtype], capture_output=True, text=True).stdout
        for name, value in re.findall(r'public static final int (\w+) = (-?\d+);', javap):
            xname = name.replace('_', '.') if rtype == 'style' else name
            if '%s/%s' % (rtype, xname) not in known | seen:
                seen.add('%s/%s' % (rtype, xname))
                res.append(form % xname)
                public.append('<public type="%s" name="%s" id="0x%08x"/>' % (rtype, xname, int(value) & 0xffffffff))
    work = os.path.join(out, 'supplement')
    os.makedirs(os.path.join(work, 'res', 'values'), exist_ok=True)
    with open(os.path.join(work, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<resources>\n%s\n%s\n</resources>\n' % ('\n'.join(res), '\n'.join(public)))
    with open(os.path.join(work, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest package="android"/>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(work, 'AndroidManifest.xml'), '-S',
                    os.path.join(work, 'res'), '-F', apk], check=True)
    return apk


def package_of(dest):
    m = re.search(r'package="([\w.]+)"', open(os.path.join(dest, 'AndroidManifest.xml')).read())
    return m.group(1) if m else None


def main():
    classes, test_classes = os.path.join(out, 'classes'), os.path.join(out, 'test-classes')
    aars = read_list('aars.txt')
    test_aars = [a for a in read_list('aars-test.txt') if a not in aars]
    res_dirs, packages = [], []
    for aar in aars:
        dest = unpack(aar)
        add_classes(dest, classes)
        rtxt = os.path.join(dest, 'R.txt')
        if os.path.isdir(os.path.join(dest, 'res')) and os.listdir(os.path.join(dest, 'res')):
            res_dirs.append(stage_res(dest))
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and package_of(dest) not in packages:
            packages.append(package_of(dest))
    for aar in test_aars:
        add_classes(unpack(aar), test_classes)
    gen = os.path.join(out, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    app_res = os.path.join(base, 'src', 'main', 'res')
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest]
    for d in ([app_res] if os.path.isdir(app_res) else []) + res_dirs:
        cmd += ['-S', d]
    android_all = os.path.join(repo, 'org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar')
    cmd += ['-I', FRAMEWORK, '-I', supplement(android_all), '-J', gen, '--extra-packages', ':'.join(packages + MODULES),
            '-F', os.path.join(out, 'resources.ap_')]
    run = subprocess.run(cmd, capture_output=True, text=True)
    sys.stderr.write(''.join(line + '\n' for line in (run.stdout + run.stderr).splitlines()
                             if not re.match(r'ResourceType W|warning: Package not found|\s*$', line)))
    if run.returncode:
        sys.exit(run.returncode)
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(path).read()
        open(path, 'w').write(re.sub(r'\s*/\*\*.*?\*/', '', text, flags=re.S))
    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.talsania.virtual.chatbot.bb\n'
                % (os.path.join(out, 'resources.ap_'), manifest))


main()
