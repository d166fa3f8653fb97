/*
 * Drives the plugin end to end through com.intellij.idea.Main: run builds a small project in a
 * temporary folder, feeds query lines on standard input and returns what was printed. The project
 * path is written as P/ both in what goes in and in what comes out, so the expected text doesn't
 * depend on the temporary folder.
 */
package com.github.lanvetor.demo;

import static org.junit.Assert.assertEquals;

import com.intellij.idea.Main;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SampleClassTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String run(String input, String args) throws Exception {
        String project = tmp.getRoot() + "/p";
        // bad.json gets the lone byte 0xFF, which is not valid UTF-8, and ../beside.txt lands next
        // to the project folder, not inside it.
        for (String name : "s.d/A.java Makefile node_modules/x.js build/y.js a.png bad.json ../beside.txt".split(" ")) {
            Path path = Path.of(project, name);
            Files.createDirectories(path.getParent());
            Files.write(path, name.equals("bad.json") ? new byte[] {-1} : "class A {}".getBytes());
        }
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.replace("P/", project + "/").getBytes()));
        System.setOut(new PrintStream(bytes, true));
        try {
            // With empty args, trim drops the trailing space, so Main gets only the project
            // folder.
            Main.main(("P/ " + args).replace("P/", project + "/").trim().split(" "));
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // Drops the opening line of tool window id, tab name and page address.
        return bytes.toString().replace(project + "/", "P/").replaceFirst("^WebAssistant \\S+ \\S+\n", "");
    }

    @Test
    public void toolWindowRoutesQueries() throws Exception {
        assertEquals("failure 0: Unknown query\n", run("getNothing\n", ""));
    }

    @Test
    public void getActiveFile() throws Exception {
        // Offsets 0 and 5 select "class" in the editor.
        assertEquals("success: class\n", run("getActiveFile\n", "P/s.d/A.java 0 5"));
        assertEquals("success: class A {}\n", run("getActiveFile\n", "P/s.d/A.java"));
        assertEquals("failure 0: No active editor\n", run("getActiveFile\n", ""));
    }

    @Test
    public void getSelectedFileOnlyInsideTheProject() throws Exception {
        assertEquals("success: class A {}\nsuccess: \n", run("getSelectedFile:P/Makefile\ngetSelectedFile:P/../beside.txt\n", ""));
    }

    @Test
    public void getFilesInProject() throws Exception {
        assertEquals("success: [\"P/Makefile\",\"P/s.d/A.java\"]\n", run("getFilesInProject\n", ""));
    }
}
