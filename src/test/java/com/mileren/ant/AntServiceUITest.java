/*
 * Tests the Swing UI of an Ant service by driving its components directly on the event dispatch
 * thread through invokeAndWait. Components are found by type in tree order, so list indexes pick
 * them: the first text fields are the build-file URL and the targets, the first table holds the
 * properties to submit, the second the report and the third the selected build's properties. Each
 * test writes a build file into a temporary folder, submits it through the UI and checks the
 * written files, the report table, dialogs or the service's report.
 */
package com.mileren.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.rmi.server.RemoteObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import net.jini.core.lookup.ServiceItem;

import org.jini.rio.resources.util.TimeUtil;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AntServiceUITest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private AntService service;
    private AntServiceUI ui;

    @Before
    public void setUp() throws Exception {
        service = new AntService();
        // as the browser builds it
        ServiceItem item = new ServiceItem(null, RemoteObject.toStub(service), null);
        // The UI is built on the event thread, and invokeAndWait blocks until it exists.
        SwingUtilities.invokeAndWait(() -> ui = new AntServiceUI(item));
    }

    @Test
    public void submittedBuildRunsNamedTargetWithProperty() throws Exception {
        String url = buildFile("<target name='other'><echo file='other.txt'>x</echo></target>"
                + "<target name='write'><echo file='out.txt'>${greeting}</echo></target>");
        submit(url, "write", false);

        // With the asynchronous box cleared, the file is read right after Submit, so this relies
        // on the build having finished by the time the click returns.
        assertEquals("hello", Files.readString(new File(dir.getRoot(), "out.txt").toPath()));
        // other.txt would only come from the project's default target, which is not run when a
        // target is named.
        assertFalse(new File(dir.getRoot(), "other.txt").exists());
        click("Refresh");
        // cell(1, ...) reads the first row of the report table, the second JTable in tree order.
        assertEquals(url, cell(1, 0));
        assertEquals("Completed", cell(1, 1));
    }

    @Test
    public void submitTakesPropertyStillBeingEdited() throws Exception {
        String url = buildFile("<target name='write'><echo file='out.txt'>${greeting}</echo></target>");
        submit(url, "write", false);
        SwingUtilities.invokeAndWait(() -> {
            JTable props = find(ui, JTable.class).get(0);
            // editCellAt leaves the editor open with text that is not yet committed, so Submit
            // must take the value from the editor.
            props.editCellAt(0, 1);
            ((JTextField) props.getEditorComponent()).setText("typed");
        });
        click("Submit");

        assertEquals("typed", Files.readString(new File(dir.getRoot(), "out.txt").toPath()));
    }

    @Test
    public void submitWithoutValidUrlShowsError() throws Exception {
        // Both an empty and a malformed URL give exactly one dialog, and the final check shows
        // nothing reached the service.
        submit("", null, false);
        assertEquals(1, closeDialogs());
        submit("no url", null, false);
        assertEquals(1, closeDialogs());
        assertEquals(0, service.report().length);
    }

    @Test
    public void propertyRowsAreAddedAndRemoved() throws Exception {
        JTable props = find(ui, JTable.class).get(0);
        click("+");
        // The table starts with one row, and + adds a second.
        assertEquals(2, props.getRowCount());
        SwingUtilities.invokeAndWait(() -> props.setRowSelectionInterval(1, 1));
        click("-");
        assertEquals(1, props.getRowCount());

        // With no row selected, - shows one dialog and leaves the row count unchanged.
        SwingUtilities.invokeAndWait(() -> props.clearSelection());
        click("-");
        assertEquals(1, closeDialogs());
        assertEquals(1, props.getRowCount());
    }

    @Test
    public void selectedBuildShowsItsDetail() throws Exception {
        // Two targets, separated by a space, make up the single targets string.
        submit(buildFile("<target name='a'/><target name='b'/>"), "a b", false);
        click("Refresh");
        SwingUtilities.invokeAndWait(() -> find(ui, JTable.class).get(1).setRowSelectionInterval(0, 0));

        TaskDescriptor td = service.report()[0];
        SimpleDateFormat format = new SimpleDateFormat();
        List<String> labels = new ArrayList<String>();
        for (JLabel label : find(ui, JLabel.class)) {
            labels.add(label.getText());
        }
        assertTrue(labels.contains("a b"));
        assertTrue(labels.contains("false"));
        // Times are formatted with the default SimpleDateFormat pattern and the duration with
        // TimeUtil, exactly as the detail labels must show them.
        assertTrue(labels.contains(format.format(new Date(td.getSubmitted()))));
        assertTrue(labels.contains(format.format(new Date(td.getCompleted()))));
        assertTrue(labels.contains(TimeUtil.format(td.getCompleted() - td.getSubmitted())));
        // The third table shows the selected build's properties, with the one pair that submit
        // fills in.
        assertEquals("greeting", cell(2, 0));
        assertEquals("hello", cell(2, 1));
    }

    @Test
    public void abortStopsRunningBuild() throws Exception {
        // Twenty sleeps of 500 ms would take about 10 s; the asynchronous box lets Submit return
        // while the build is still running.
        submit(buildFile("<target name='slow'>" + "<sleep milliseconds='500'/>".repeat(20) + "</target>"),
                "slow", true);
        click("Refresh");
        assertEquals("Running", cell(1, 1));
        SwingUtilities.invokeAndWait(() -> find(ui, JTable.class).get(1).setRowSelectionInterval(0, 0));
        click("Abort");

        // Polls at most 50 times, 100 ms apart, refreshing each time, so about 5 s in all.
        for (int i = 0; i < 50 && !"Completed".equals(cell(1, 1)); i++) {
            Thread.sleep(100);
            click("Refresh");
        }
        assertEquals("Completed", cell(1, 1));
        TaskDescriptor td = service.report()[0];
        // Finishing within 5 s of a roughly 10 s build shows that Abort cut it short.
        assertTrue(td.getCompleted() - td.getSubmitted() < 5000);
    }

    @Test
    public void testFrameShowsTenBuilds() throws Exception {
        // main must open a frame titled "Test" whose report lists ten builds, the tenth still
        // running.
        SwingUtilities.invokeAndWait(() -> AntServiceUI.main(new String[0]));
        for (Window window : Window.getWindows()) {
            if (window instanceof JFrame && "Test".equals(((JFrame) window).getTitle())) {
                JTable report = find((JFrame) window, JTable.class).get(1);
                assertEquals(10, report.getRowCount());
                assertEquals("Running", report.getValueAt(9, 1));
                window.dispose();
                return;
            }
        }
        // Reached only if no window has that title.
        throw new AssertionError("no Test frame");
    }

    private String buildFile(String targets) throws Exception {
        File file = dir.newFile("build.xml");
        // Makes 'other' the default target, so tests can tell a named target from the default one.
        Files.writeString(file.toPath(), "<project default='other'>" + targets + "</project>");
        return file.toURI().toURL().toString();
    }

    // Fills the submit tab with the one property greeting=hello and clicks Submit
    private void submit(String url, String targets, boolean async) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The order matters: the first field is the URL, the second the targets, and the first
            // check box is the asynchronous flag.
            List<JTextField> fields = find(ui, JTextField.class);
            fields.get(0).setText(url);
            fields.get(1).setText(targets);
            find(ui, JCheckBox.class).get(0).setSelected(async);
            JTable props = find(ui, JTable.class).get(0);
            // Always overwrites the first property row.
            props.setValueAt("greeting", 0, 0);
            props.setValueAt("hello", 0, 1);
        });
        click("Submit");
    }

    private void click(String text) throws Exception {
        // doClick runs the listeners on the event thread, so their effects are done when
        // invokeAndWait returns; the AssertionError reaches the test wrapped in
        // InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> {
            for (AbstractButton button : find(ui, AbstractButton.class)) {
                // The first button in tree order whose text matches exactly is clicked.
                if (text.equals(button.getText())) {
                    button.doClick();
                    return;
                }
            }
            throw new AssertionError("no button " + text);
        });
    }

    private Object cell(int table, int column) throws Exception {
        // A one-element array carries the value out of the lambda, which cannot assign a local.
        Object[] value = new Object[1];
        // Always reads row 0 of the given table.
        SwingUtilities.invokeAndWait(() -> value[0] = find(ui, JTable.class).get(table).getValueAt(0, column));
        return value[0];
    }

    private static int closeDialogs() throws Exception {
        int[] count = new int[1];
        SwingUtilities.invokeAndWait(() -> {
            for (Window window : Window.getWindows()) {
                // Each visible dialog is disposed as well as counted, so later steps do not see
                // it.
                if (window instanceof JDialog && window.isVisible()) {
                    window.dispose();
                    count[0]++;
                }
            }
        });
        return count[0];
    }

    private static <T> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        // Depth-first with each parent before its children, and the indexes used by the tests
        // depend on this order.
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(find((Container) c, type));
            }
        }
        return found;
    }
}
