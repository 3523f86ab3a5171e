project {
  id("dev.escpos:escpos-fonts:1.0")
  properties { "argLine" to "-Drobolectric.usePreinstrumentedJars=false" }
  dependencyManagement { dependencies { dependency("org.robolectric:nativeruntime-dist-compat:1.0.19") } }
  dependencies {
    compile("androidx.compose.ui:ui-text-android:1.7.8:aar").exclusions("*:*")
    compile("org.jetbrains.kotlinx:kotlinx-coroutines-core:1.10.2")
    provided("org.robolectric:android-all:15-robolectric-14663667-2")
    test("org.robolectric:robolectric:4.18.1")
    test("junit:junit:4.13.2")
  }
  build {
    execute("aar-classes", "initialize") {
      project.setArtifactFilter { true }
      project.artifacts.filter { it.type == "aar" }.forEach {
        it.file = java.io.File("${it.file}.jar").apply { writeBytes(java.net.URL("jar:${it.file.toURI()}!/classes.jar").readBytes()) }
        it.artifactHandler = project.artifact.artifactHandler
      }
    }
    plugins {
      plugin("org.jetbrains.kotlin:kotlin-maven-plugin:2.2.10") {
        extensions(true)
        configuration { "args" {
          "arg" to "-Xmulti-platform"
          "arg" to "-Xcommon-sources=\${basedir}/src/main/java/dev/escpos/fonts/PlatformFont.kt"
        } }
      }
    }
  }
}
