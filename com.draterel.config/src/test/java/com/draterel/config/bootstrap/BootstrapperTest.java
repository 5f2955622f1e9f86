/*
 * Exercises the Bootstrapper command line end to end, with config roots under the /start test
 * resources. Greeter, Summer and Blocker are built by the configurations and record what they saw
 * in static fields, which the tests read after each run; every run overwrites them. Some cases run
 * in child JVMs with the same Java and classpath, and their exit code and merged output are
 * checked.
 */
package com.draterel.config.bootstrap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.draterel.config.runtime.BootstrapFactoryImpl;
import com.draterel.config.runtime.Component;
import com.draterel.config.runtime.ConfigurationContext;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.tools.ant.Project;
import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;

public class BootstrapperTest {

	/**
	 * Root of runnable.config: records its properties and the services its context offers.
	 */
	public static class Greeter implements Runnable, Component<EObject> {
		/**
		 * These are static because the instances are created by the configuration, and the tests
		 * can reach them only through the class.
		 */
		static String ran;
		static Project project;
		static Executor executor;
		private String name;
		/**
		 * "none" appears in the expected text whenever the configuration sets no mode.
		 */
		private String mode = "none";

		public void setName(String name) {
			this.name = name;
		}

		public void setMode(String mode) {
			this.mode = mode;
		}

		@Override
		public void init(ConfigurationContext<EObject> context) {
			// The lookups return null when the context does not offer the service, as the "alone"
			// Ant target shows for the executor.
			project = context.lookup(Project.class);
			executor = context.lookup(Executor.class);
		}

		@Override
		public void run() {
			ran = name + " | " + mode;
			System.out.println(ran);
		}
	}

	/**
	 * Root of callable.config: runs its work on the Executor found in its context.
	 */
	public static class Summer implements Callable<Integer>, Component<EObject> {
		static Executor executor;
		static String workThread;

		@Override
		public void init(ConfigurationContext<EObject> context) {
			executor = context.lookup(Executor.class);
		}

		@Override
		public Integer call() throws Exception {
			// The work records which thread ran it, so the test can check that the Executor, not
			// the calling thread, ran it.
			FutureTask<Integer> work = new FutureTask<Integer>(() -> {
				workThread = Thread.currentThread().getName();
				return 3;
			});
			executor.execute(work);
			// This blocks until the executor has run the task, then returns 3.
			return work.get();
		}
	}

	/**
	 * Root of blocker.config: run() blocks until destroy() releases it.
	 */
	public static class Blocker implements Runnable, Destroyable {
		static CountDownLatch running;
		static AtomicInteger destroyed = new AtomicInteger();
		/**
		 * Each instance has its own latch; destroy counts it down, which lets run return.
		 */
		private final CountDownLatch released = new CountDownLatch(1);

		@Override
		public void run() {
			running.countDown();
			try {
				released.await();
			} catch (InterruptedException e) {
				// The interrupt flag is restored so the caller can still see the interruption.
				Thread.currentThread().interrupt();
			}
		}

		@Override
		public void destroy() {
			destroyed.incrementAndGet();
			released.countDown();
		}
	}

	/**
	 * Main class of the child JVM that starts a configuration as a service wrapper would.
	 */
	public static class Start {
		public static void main(String[] args) throws Exception {
			Bootstrapper.start(args);
		}
	}

	static String config(String name) throws Exception {
		// Resolves a resource to a file path, which works only when the test resources are on the
		// file system rather than inside a jar.
		return new File(BootstrapperTest.class.getResource("/start/" + name).toURI()).getPath();
	}

	private static Process child(String main, String... args) throws Exception {
		List<String> command = new ArrayList<String>(List.of(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), main));
		command.addAll(List.of(args));
		// Stderr is merged into stdout so assertExit sees all of the child's output in one stream.
		return new ProcessBuilder(command).redirectErrorStream(true).start();
	}

	/**
	 * Waits for the child and checks its exit code and that its output holds the text.
	 */
	private static void assertExit(int code, String text, Process process) throws Exception {
		// The output is read to the end before waiting, so a child that writes a lot cannot block
		// on a full pipe.
		String output = new String(process.getInputStream().readAllBytes());
		assertTrue(process.waitFor(30, TimeUnit.SECONDS), output);
		assertEquals(code, process.exitValue(), output);
		assertTrue(output.contains(text), output);
	}

	@Test
	public void runsRunnableRootWithPropertiesAndProfile() throws Exception {
		Bootstrapper.main(new String[] { "--properties", "runnable.properties", "--profile", "a/b", config("runnable.config") });
		assertEquals("hello, java " + System.getProperty("java.specification.version") + " | a/b", Greeter.ran);
	}

	@Test
	public void callsCallableRootWithThreadPoolItDestroysAfter() throws Exception {
		// The codebase is the location the bootstrap runtime classes were loaded from.
		String codebase = BootstrapFactoryImpl.class.getProtectionDomain().getCodeSource().getLocation().toString();
		Bootstrapper.main(new String[] { "--threads", "2", "--codebase", codebase, config("callable.config") });
		assertInstanceOf(SimpleThreadPool.class, Summer.executor);
		assertNotEquals(Thread.currentThread().getName(), Summer.workThread);
		// After main returns, the pool rejects new work, which shows it was destroyed.
		assertThrows(RejectedExecutionException.class, () -> Summer.executor.execute(() -> { }));
	}

	@Test
	public void failedCreationStillDestroysThreadPool() throws Exception {
		assertThrows(ConfigurationException.class, () -> Bootstrapper.main(new String[] { "--threads", "1", config("failing.config") }));
		// Summer.executor still holds the pool from this run's configuration, and it must be shut
		// down even though creation failed.
		assertThrows(RejectedExecutionException.class, () -> Summer.executor.execute(() -> { }));
	}

	@Test
	public void interactiveAsksStdinForMissingToken() throws Exception {
		InputStream in = System.in;
		try {
			// Stdin supplies "hi" as the missing token; the original System.in is restored
			// afterwards because it is shared by the whole JVM.
			System.setIn(new ByteArrayInputStream("hi\n".getBytes()));
			Bootstrapper.main(new String[] { "--interactive", config("runnable.config") });
			assertEquals("hi, java " + System.getProperty("java.specification.version") + " | none", Greeter.ran);
		} finally {
			System.setIn(in);
		}
	}

	@Test
	public void stopDestroysRunningRootAndStartExitsZero() throws Exception {
		Process start = child(Start.class.getName(), "--properties", "runnable.properties", config("runnable.config"));
		// The latch is reset before the thread starts so that run counts down this fresh latch.
		Blocker.running = new CountDownLatch(1);
		Blocker.destroyed.set(0);
		// The one-element array carries a Throwable out of the lambda.
		Throwable[] failure = new Throwable[1];
		Thread main = new Thread(() -> {
			try {
				Bootstrapper.main(new String[] { config("blocker.config") });
			} catch (Throwable t) {
				failure[0] = t;
			}
		});
		// The thread is a daemon so that, if it hangs, it cannot keep the test JVM alive.
		main.setDaemon(true);
		main.start();
		// stop is called only once run is actually blocking.
		assertTrue(Blocker.running.await(10, TimeUnit.SECONDS));
		Bootstrapper.stop(new String[0]);
		main.join(10000);
		assertExit(0, "hello, java ", start);
		assertFalse(main.isAlive());
		// The root must be destroyed exactly once.
		assertEquals(1, Blocker.destroyed.get());
		assertNull(failure[0]);
	}

	@Test
	public void commandLineErrorsExitOne() throws Exception {
		String main = Bootstrapper.class.getName();
		// All four child JVMs are started before any is awaited, so they run concurrently.
		Process help = child(main, "--help");
		Process none = child(main);
		Process two = child(main, "--properties", "runnable.properties", config("runnable.config"), config("callable.config"));
		// A profile is given but no configuration URL.
		Process missing = child(main, "--profile", "a");
		// This root is neither Runnable nor Callable, so main rejects it in-process.
		assertThrows(IllegalArgumentException.class, () -> Bootstrapper.main(new String[] { config("plain.config") }));
		assertExit(1, "Usage", help);
		assertExit(1, "Usage", none);
		assertExit(1, "more than one configuration URL", two);
		assertExit(1, "missing configuration URL", missing);
	}

}
