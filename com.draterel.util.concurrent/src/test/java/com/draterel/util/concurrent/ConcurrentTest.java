/*
 * Tests the concurrency helpers. NonBlockingNotifyingFutureTask must notify listeners and a
 * TaskCounter and run on get when not yet started. OneOffCallable must run once and repeat its
 * outcome, and CountedRunnable.Counter.join must wait for every counted runnable, including a
 * failing one. Every test runs on the test thread except the last, which starts one extra thread.
 */
package com.draterel.util.concurrent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

public class ConcurrentTest {

	@Test
	public void listenersHearResultAndException() {
		List<Object> heard = new ArrayList<Object>();
		// One list collects both outcomes, so their order across the two tasks can be checked.
		CallableListener<String> listener = new CallableListener<String>() {
			public void onCall(String v) { heard.add(v); }
			public void onException(Exception e) { heard.add(e); }
		};
		// The second argument is the TaskCounter; null is accepted when none is wanted.
		NonBlockingNotifyingFutureTask<String> ok = new NonBlockingNotifyingFutureTask<String>(() -> "r", null);
		ok.addListener(listener);
		ok.run();
		Exception failure = new Exception();
		NonBlockingNotifyingFutureTask<String> bad = new NonBlockingNotifyingFutureTask<String>(() -> { throw failure; }, null);
		bad.addListener(listener);
		bad.run();
		assertEquals(List.of("r", failure), heard);
		// get wraps the callable's exception in ExecutionException, with the original as its
		// cause.
		assertSame(failure, assertThrows(ExecutionException.class, bad::get).getCause());
	}

	@Test
	public void taskCounterHearsCreateAndFinish() {
		List<String> events = new ArrayList<String>();
		List<Runnable> tasks = new ArrayList<Runnable>();
		TaskCounter counter = new TaskCounter() {
			public void onTaskCreated(Runnable task) { events.add("created"); tasks.add(task); }
			public void onTaskFinished(Runnable task) { events.add("finished"); tasks.add(task); }
		};
		NonBlockingNotifyingFutureTask<String> task = new NonBlockingNotifyingFutureTask<String>(() -> "r", counter);
		// onTaskCreated fires during construction, before run.
		assertEquals(List.of("created"), events);
		task.run();
		assertEquals(List.of("created", "finished"), events);
		// Both callbacks receive the task itself.
		assertEquals(List.of(task, task), tasks);
	}

	@Test
	public void getRunsUnstartedTaskOnCallersThread() throws Exception {
		// The task was never run, so get runs it on the caller's thread.
		assertSame(Thread.currentThread(), new NonBlockingNotifyingFutureTask<Thread>(Thread::currentThread, null).get());
	}

	@Test
	public void oneOffCallableRunsOnceAndRepeatsResultOrException() throws Exception {
		AtomicInteger runs = new AtomicInteger();
		OneOffCallable<Object> ok = new OneOffCallable<Object>() {
			protected Object callInternal() { runs.incrementAndGet(); return new Object(); }
		};
		// Both calls return the same object; runs is 1 at this point.
		assertSame(ok.call(), ok.call());
		Exception failure = new Exception();
		OneOffCallable<Object> bad = new OneOffCallable<Object>() {
			protected Object callInternal() throws Exception { runs.incrementAndGet(); throw failure; }
		};
		assertSame(failure, assertThrows(Exception.class, bad::call));
		assertSame(failure, assertThrows(Exception.class, bad::call));
		// The total is 2: one run of ok and one of bad. The second bad call rethrows the stored
		// exception without running again.
		assertEquals(2, runs.get());
	}

	@Test
	public void counterJoinWaitsForAllRunnablesEvenFailingOnes() {
		CountedRunnable.Counter counter = new CountedRunnable.Counter();
		AtomicBoolean slowRan = new AtomicBoolean();
		// Runs on the test thread and throws. join must still not wait on it, or it would hang
		// until the timeout below fails the test.
		CountedRunnable failing = new CountedRunnable(counter, () -> { throw new IllegalStateException(); });
		CountedRunnable slow = new CountedRunnable(counter, () -> {
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			slowRan.set(true);
		});
		assertThrows(IllegalStateException.class, failing::run);
		new Thread(slow).start();
		// join must return after the 200 ms sleep in slow. assertTimeoutPreemptively stops it
		// after 5 seconds if it hangs.
		assertTimeoutPreemptively(Duration.ofSeconds(5), counter::join);
		// True only if join waited for slow to finish.
		assertTrue(slowRan.get());
	}

}
