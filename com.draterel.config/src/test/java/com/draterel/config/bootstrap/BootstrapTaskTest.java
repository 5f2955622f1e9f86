/*
 * Runs targets of the Ant build file under the test resources and checks their results through the
 * static fields that BootstrapperTest.Greeter records, including failures surfacing as
 * BuildException.
 */
package com.draterel.config.bootstrap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.jupiter.api.Test;

public class BootstrapTaskTest {

	/**
	 * Ant's Project over start/build.xml; its basedir is set because surefire's "basedir" system
	 * property would otherwise win.
	 */
	public static Project project() throws Exception {
		// The build file is found through the classpath resource folder /start.
		File buildFile = new File(BootstrapperTest.config("build.xml"));
		Project project = new Project();
		project.init();
		project.setBasedir(buildFile.getParent());
		ProjectHelper.configureProject(project, buildFile);
		return project;
	}

	@Test
	public void runsConfigWithPropertiesProfileThreadsAndProject() throws Exception {
		Project project = project();
		// The expected text shows the running Java specification version and the mode "project",
		// and the context offers the Ant project and a SimpleThreadPool.
		project.executeTarget("run");
		assertEquals("hi, java " + System.getProperty("java.specification.version") + " | project", BootstrapperTest.Greeter.ran);
		assertSame(project, BootstrapperTest.Greeter.project);
		assertInstanceOf(SimpleThreadPool.class, BootstrapperTest.Greeter.executor);

		project.executeTarget("alone");
		// "alone" runs without the version or mode values and without an executor; the lookup
		// returns null.
		assertEquals("hi, java ? | none", BootstrapperTest.Greeter.ran);
		assertNull(BootstrapperTest.Greeter.executor);
	}

	@Test
	public void failuresAreBuildExceptions() throws Exception {
		Project project = project();
		BuildException plain = assertThrows(BuildException.class, () -> project.executeTarget("plain"));
		// The failure message must end with the reason that the root is neither Runnable nor
		// Callable.
		assertTrue(plain.getMessage().endsWith("plain is not Runnable or Callable"), plain.getMessage());
		assertThrows(BuildException.class, () -> project.executeTarget("missing"));
	}

}
