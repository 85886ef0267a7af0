/*
 * Drives the ExecuteTask executer end to end: each test encodes a request as the .NET side would
 * write it, runs it through PbsExecuter against one proxy handle, and decodes the reply. Each test
 * gets a fresh DotNetHost, which registers itself as the dispatcher's host and returns each task's
 * bytes unchanged, so a successful reply carries TASK as its result. The helpers write the
 * request's fixed head in wire order: the blocking flag, then either a timeout or a callback
 * handle and app domain, then a null nullable long where a transaction would go, then the task
 * type and TASK.
 */
package com.mileren.serialization.pbs.executers.ispaceproxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mileren.internal.client.spaceproxy.ISpaceProxy;
import com.mileren.serialization.pbs.PbsEntryFormatter;
import com.mileren.serialization.pbs.PbsInputStream;
import com.mileren.serialization.pbs.PbsOutputStream;
import com.mileren.serialization.pbs.commands.DispatcherObjectProxy;
import com.mileren.serialization.pbs.executers.PbsExecuter;
import com.mileren.serialization.pbs.host.DotNetHost;
import com.j_spaces.core.client.SpaceFinder;
import com.j_spaces.core.client.SpaceURLParser;

import java.util.concurrent.TimeoutException;

import org.junit.Before;
import org.junit.Test;

public class ExecuteTaskTest {
    private static final byte[] TASK = {1, 2, 3};
    private DotNetHost host;
    private long handle;

    @Before
    public void setUp() throws Exception {
        host = new DotNetHost();
        ISpaceProxy proxy = (ISpaceProxy) SpaceFinder.find(SpaceURLParser.parseURL("/./tasks", null), null);
        // The returned handle is how execute names this proxy to PbsExecuter, and each setUp
        // registers a new one.
        handle = PbsExecuter.ISpaceProxyBundle.add(new SpaceProxyWrapper(proxy, null));
    }

    @Test
    public void blockingSimpleTaskRepliesWithTheHostsAnswer() throws Exception {
        PbsOutputStream request = blocking(1000, (byte) 1);
        // Task type 1 is followed by a routing value: a type byte, then the value in that type's
        // encoding, here the int 42.
        request.writeByte(PbsEntryFormatter.TYPE_INT);
        request.writeInt(42);
        PbsInputStream reply = execute(request);
        // The reply starts with the exception flag, false here, and then the result bytes, which
        // equal TASK because the echo host returned them.
        assertFalse(reply.readBoolean());
        assertArrayEquals(TASK, reply.readByteArray());
    }

    @Test
    public void blockingTaskPastItsTimeoutRepliesWithTimeoutException() throws Exception {
        // This replaces the echo host that setUp's DotNetHost installed, and the next test's setUp
        // installs a DotNetHost again; each dispatch now takes 2000 ms, far past the 50 ms timeout
        // below.
        DispatcherObjectProxy.setHost((objectType, handleId, appDomainId, data) -> {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return data;
        });
        PbsInputStream reply = execute(blocking(50, (byte) 2));
        // The timeout is not thrown out of execute but written into the reply: the flag is true,
        // then a short and the class name of TimeoutException.
        assertTrue(reply.readBoolean());
        assertEquals(81, reply.readShort());
        assertEquals(TimeoutException.class.getName(), reply.readString());
    }

    @Test
    public void nonBlockingTasksAnswerTheirCallback() throws Exception {
        PbsOutputStream simple = nonBlocking(31, (byte) 1);
        simple.writeByte(PbsEntryFormatter.TYPE_STRING);
        simple.writeString("key");
        execute(simple);
        execute(nonBlocking(32, (byte) 3));
        // This polls for up to 50 × 100 ms, about 5 seconds, until both callbacks arrive; the
        // extra 200 ms sleep lets any unexpected third callback land before the count is checked.
        for (int i = 0; i < 50 && host.getCallbacks().size() < 2; i++)
            Thread.sleep(100);
        Thread.sleep(200);
        assertEquals(2, host.getCallbacks().size());
        for (DotNetHost.Callback callback : host.getCallbacks()) {
            // Each callback carries the handle it was sent with and the app domain 4 that
            // nonBlocking always writes, and its data decodes like a blocking reply.
            assertTrue(callback.handleId == 31 || callback.handleId == 32);
            assertEquals(4, callback.appDomainId);
            PbsInputStream data = new PbsInputStream(callback.data);
            assertFalse(data.readBoolean());
            assertArrayEquals(TASK, data.readByteArray());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void unsupportedRoutingTypeIsRefused() throws Exception {
        PbsOutputStream request = blocking(1000, (byte) 1);
        // With 99 as the routing type, execute throws IllegalArgumentException instead of replying
        // with the exception flag set.
        request.writeByte((byte) 99);
        execute(request);
    }

    private static PbsOutputStream blocking(int timeout, byte taskType) {
        PbsOutputStream request = new PbsOutputStream();
        request.writeBoolean(true);
        request.writeInt(timeout);
        return withTask(request, taskType);
    }

    private static PbsOutputStream nonBlocking(long callbackHandle, byte taskType) {
        PbsOutputStream request = new PbsOutputStream();
        request.writeBoolean(false);
        request.writeLong(callbackHandle);
        // This is the app domain id, which comes back in each callback.
        request.writeInt(4);
        return withTask(request, taskType);
    }

    private static PbsOutputStream withTask(PbsOutputStream request, byte taskType) {
        request.writeNullableLong(null);
        request.writeByte(taskType);
        request.writeByteArray(TASK);
        return request;
    }

    private PbsInputStream execute(PbsOutputStream request) throws Exception {
        return new PbsInputStream(PbsExecuter.execute("ExecuteTask", handle, request.toByteArray()));
    }
}
