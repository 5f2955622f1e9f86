/*
 * Generates documentation for the test resource runnable.config twice, once through ConfigDoc.main
 * and once through the doc target of the Ant project from BootstrapTaskTest, and checks that each
 * index.html lists the definitions. Only the main run is expected to produce an http link. A
 * malformed class path must fail with BuildException.
 */
package com.draterel.config.runtime;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.draterel.config.bootstrap.BootstrapTaskTest;

import java.io.File;
import java.nio.file.Files;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ConfigDocTest {

	@Test
	public void documentsConfigFromMainAndAntTask(@TempDir File dir) throws Exception {
		File config = new File(getClass().getResource("/start/runnable.config").toURI());
		// The arguments are the config file, the output directory and the value http. The later
		// Ant run sets none of these and expects no link, so http is what turns links on here.
		ConfigDoc.main(new String[] { config.getPath(), new File(dir, "main").getPath(), "http" });
		String page = Files.readString(new File(dir, "main/index.html").toPath());
		assertTrue(page.contains("<strong>ObjectDefinition</strong>"), page);
		assertTrue(page.contains("<dd>com.draterel.config.bootstrap.BootstrapperTest$Greeter</dd>"), page);
		assertTrue(page.contains("<strong>Profile</strong>"), page);
		// The token is shown as written, not expanded.
		assertTrue(page.contains("<dd>${mode|a/b}</dd>"), page);
		assertTrue(page.contains("<a href=\"http://example.com/greeter\">"), page);

		Project project = BootstrapTaskTest.project();
		project.setUserProperty("doc.dir", new File(dir, "ant").getPath());
		project.executeTarget("doc");
		page = Files.readString(new File(dir, "ant/index.html").toPath());
		assertTrue(page.contains("<dd>com.draterel.config.bootstrap.BootstrapperTest$Greeter</dd>"), page);
		assertFalse(page.contains("<a href="), page);
	}

	@Test
	public void malformedPathFails() {
		assertThrows(BuildException.class, () -> new ConfigDoc().addPath("file:/lib/a.jar; b.jar"));
	}

}
