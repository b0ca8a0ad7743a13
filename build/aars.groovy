// Runs in generate-sources (gmavenplus): puts the classes of every AAR dependency on the class
// path, builds R with Debian's aapt from src/main/res and the AARs' res, merges assets, and writes
// the config that Robolectric reads to load the app's binary resources.
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
def classes = new File(project.build.outputDirectory)
def testClasses = new File(project.build.testOutputDirectory)
def rDir = new File(target, 'generated-sources/r')
def assets = new File(target, 'merged-assets')
def resApk = new File(target, 'resources.ap_')
[aarRoot, classes, testClasses, rDir, assets].each { it.mkdirs() }

def unpackJar = { File jar, File into ->
    new ZipFile(jar).withCloseable { zip ->
        zip.entries().each { e ->
            def n = e.name
            if (e.directory || n == 'META-INF/MANIFEST.MF' || n ==~ /META-INF\/.*\.(SF|RSA|DSA)/) return
            def out = new File(into, n)
            out.parentFile.mkdirs()
            out.withOutputStream { os -> zip.getInputStream(e).withCloseable { os << it } }
        }
    }
}

def resDirs = []
def packages = [] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}")
    if (!dir.exists() || dir.lastModified() < a.file.lastModified()) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.withOutputStream { os -> zip.getInputStream(e).withCloseable { os << it } }
            }
        }
        // aapt1 refuses a format on a redeclared android:* attribute
        def resIn = new File(dir, 'res')
        if (resIn.exists()) resIn.eachDirMatch(~/values.*/) { v ->
            v.eachFileMatch(~/.*\.xml/) { f ->
                def t = f.text
                def s = t.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/, '<attr $1')
                        .replaceAll(/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/, '$1')
                if (s != t) f.text = s
            }
        }
    }
    def into = a.scope == 'test' ? testClasses : classes
    def jars = [new File(dir, 'classes.jar')]
    def libs = new File(dir, 'libs')
    if (libs.exists()) libs.eachFileMatch(~/.*\.jar/) { jars << it }
    jars.findAll { it.exists() }.each { unpackJar(it, into) }
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) {
        resDirs << res
        def m = new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/
        if (m.find()) packages << m.group(1)
    }
    def as = new File(dir, 'assets')
    if (as.exists()) ant.copy(todir: assets) { fileset(dir: as) }
}
def ownAssets = new File(base, 'src/main/assets')
if (ownAssets.exists()) ant.copy(todir: assets) { fileset(dir: ownAssets) }

def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', rDir.path, '-F', resApk.path, '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-A', assets.path, '--extra-packages', packages.join(':')]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(new StringBuilder(), err)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + err)

def props = new File(testClasses, 'com/android/tools/test_config.properties')
props.parentFile.mkdirs()
props.text = """android_resource_apk=${resApk.path}
android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_merged_assets=${assets.path}
android_custom_package=com.fenletor.goqueue
"""

// The sources that compile: src/main/java less the pom's build.excludes
ant.sync(todir: new File(target, 'build-src')) {
    fileset(dir: new File(base, 'src/main/java'), excludes: project.properties['build.excludes'].replaceAll(/\s+/, ''))
}
