#!/usr/bin/env python3
"""Android part of the Maven build: unpacks the AAR dependencies that Maven copied to
target/aars (their classes into target/classes, their resources for aapt), runs Debian's aapt
to make R.java and the resource package, and writes Robolectric's test_config.properties."""
import glob, os, re, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else 'target')
root = os.path.dirname(target)
package = 'com.telnero.daruliftaahlesunnat'
classes = os.path.join(target, 'classes')
gen = os.path.join(target, 'generated-sources', 'r')
for d in (classes, gen):
    os.makedirs(d, exist_ok=True)

res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
    out = os.path.join(target, 'aar', os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
    manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
    pkg = re.search(r'package="([^"]+)"', manifest).group(1)
    packages.append(pkg)
    res = os.path.join(out, 'res')
    # androidx resources clash with the support libraries' attributes: their R classes are still made.
    if os.path.isdir(res) and os.listdir(res) and not pkg.startswith('androidx.'):
        res_dirs.append(res)

apk = os.path.join(target, 'daruliftaahlesunnat.ap_')
manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', manifest,
       '-S', os.path.join(root, 'src', 'main', 'res')]
for res in res_dirs:
    cmd += ['-S', res]
cmd += ['-A', os.path.join(root, 'src', 'main', 'assets'), '--auto-add-overlay',
        '--extra-packages', ':'.join(p for p in dict.fromkeys(packages) if p != package),
        '-I', '/usr/share/android-framework-res/framework-res.apk', '-F', apk]
subprocess.run(cmd, check=True)

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
            % (apk, manifest, package))
