/*
 * A Swing panel that submits Ant build requests to a remote RemoteAnt service and reports on the
 * tasks it holds. The "Submit" tab gathers a build-file URL, optional targets, an async flag and a
 * name/value property table into a TaskDescriptor and passes it to service.submit. The "Report"
 * tab asks the service for its TaskDescriptor array on Refresh. It lists each one by URL and
 * status, shows the selected one's details below, and can abort the selected task. The field
 * taskDescriptors holds that array so a table row index maps straight to a descriptor. All remote
 * failures and input errors go through showError, which opens an HTML dialog.
 */
package com.mileren.ant;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import net.jini.core.lookup.ServiceItem;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.jini.rio.resources.util.TimeUtil;

public class AntServiceUI extends JPanel {
    private static final long serialVersionUID = 1L;

    /**
     * Remote endpoint for submit, report and abort; it stays null when the panel is built with the
     * no-argument constructor, as in main.
     */
    private RemoteAnt service;
    /**
     * Last array shown in the report table, kept in row order so a selected row index addresses
     * its descriptor directly; null after a failed or service-less refresh.
     */
    private TaskDescriptor[] taskDescriptors;
    private JButton abortButton;
    private JButton addPropertyButton;
    private JLabel antBuildFileLabel;
    private JTextField antBuildTextField;
    private JPanel antPropertiesPanel;
    private JLabel asyncLabel;
    private JPanel buttonPanel;
    private JPanel centerPanel;
    private JScrollPane propertiesScrollPane;
    private JScrollPane rptPropertiesScrollPane;
    private JTable propertiesTable;
    private JPanel propertyButtonPanel;
    private JButton refreshButton;
    private JButton removePropertyButton;
    private JLabel rptAsync;
    private JLabel rptCompleted;
    private JLabel rptElapsed;
    private JTable rptPropertiesTable;
    private JLabel rptStart;
    private JLabel rptTargets;
    private JTable rptTaskTable;
    private JCheckBox runAsyncCheckBox;
    private JButton submitButton;
    private JTextField targetsField;
    private JLabel targetsLabel;

    /**
     * Expects a ServiceItem whose service object implements RemoteAnt; any other argument fails
     * with a ClassCastException. Components are built first by this(), so the listeners exist
     * before service is set.
     */
    public AntServiceUI(Object o) {
        this();
        ServiceItem item = ( ServiceItem ) o;
        service = ( RemoteAnt ) item.service;
    }

    /**
     * Builds every component, then wires the Submit, add-row and remove-row listeners here and the
     * report listeners in initReportTab.
     */
    public AntServiceUI() {
        initComponents();

        getAccessibleContext().setAccessibleName("GSC Ant Service UI");
        // The build file field starts empty, so a Submit without typing hits the empty-URL check.
        antBuildTextField.setText("");

        runAsyncCheckBox.setSelected(true);
        // Grid lines are drawn, but in the panel's background colour, so cells are separated by
        // lines that match the surroundings.
        propertiesTable.setShowGrid(true);
        propertiesTable.setGridColor(getBackground());

        // Submit
        submitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // Validation order: empty text, then URL syntax, then the remote call; each
                // failure shows a dialog and returns before anything is sent.
                String buildFile = antBuildTextField.getText();
                if (buildFile.length() == 0) {
                    showError("You must provide an URL for the Ant build file");
                    return;
                }

                // Validate the URL
                try {
                    // The URL is built only to check its syntax and then discarded; a malformed
                    // string throws and its exception is shown instead of being submitted.
                    new URL(buildFile);
                } catch (Exception e) {
                    showError(e);
                    return;
                }

                // Check for specific target(s) to run
                String targets = targetsField.getText();
                // A blank targets field becomes null in the descriptor rather than an empty
                // string, which the field's tooltip describes as running the default target.
                if (targets.length() == 0) {
                    targets = null;
                }

                boolean async = runAsyncCheckBox.isSelected();

                // Populate the Ant Properties, if any
                if (propertiesTable.isEditing()) {
                    // A cell still being edited has not reached the model yet; stopping the editor
                    // commits it so the value typed last is not lost from the submitted
                    // properties.
                    propertiesTable.getCellEditor().stopCellEditing();
                }
                Properties props = null;
                // props stays null when the table has no rows, but becomes an empty Properties
                // when rows exist and all are skipped.
                DefaultTableModel tableModel = (DefaultTableModel) propertiesTable.getModel();
                int rows = tableModel.getRowCount();
                if (rows > 0) {
                    props = new Properties();
                    for (int i = 0; i < rows; i++) {
                        String name = (String) tableModel.getValueAt(i, 0);
                        String value = (String) tableModel.getValueAt(i, 1);

                        // Rows with a missing name or value are dropped. A freshly added row that
                        // was never filled in holds nulls and is ignored this way.
                        if (name == null || value == null) {
                            continue;
                        }
                        // Duplicate names do not fail: a later row overwrites the value of an
                        // earlier row with the same name.
                        props.put(name, value);
                    }
                }

                try {
                    TaskDescriptor td = new TaskDescriptor(buildFile,
                            targets,
                            props,
                            async);
                    // Any exception from building or submitting the descriptor, including a remote
                    // failure, is caught below and shown. Nothing in the form is cleared on
                    // success.
                    service.submit(td);
                } catch (Exception e) {
                    showError(e);
                    return;
                }
            }
        });

        // Add Property

        addPropertyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                DefaultTableModel tableModel = (DefaultTableModel) propertiesTable.getModel();
                // The cast picks the addRow(Vector) overload over addRow(Object[]). A null row
                // makes DefaultTableModel append a row of null cells, one per column.
                tableModel.addRow((Vector) null);

            }
        });

        // Remove Property
        removePropertyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // getSelectedRow gives -1 when nothing is selected, which is reported instead of
                // being passed to removeRow.
                int row = propertiesTable.getSelectedRow();
                if (row == -1) {
                    showError("You must select a row to remove");
                    return;
                }

                DefaultTableModel tableModel = (DefaultTableModel) propertiesTable.getModel();
                // The view row is used as the model row; this holds because the properties table
                // has no sorter or filter.
                tableModel.removeRow(row);
            }
        });


        // Must run after initComponents, since it attaches listeners to the report table and
        // buttons created there.
        initReportTab();


    }

    /**
     * Wires the report tab: single-row selection drives the detail area, Refresh reloads the list
     * from the service, and Abort sends the selected descriptor back to it.
     */
    private void initReportTab() {
        /**
         * Initialize the Report
         */
        rptTaskTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        rptTaskTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Ignores intermediate events while a selection is still being dragged, so the
                // detail area is filled once per final choice.
                if (e.getValueIsAdjusting())
                    return;

                // With single selection this is the one selected row, or -1 after the table is
                // cleared. That case is skipped, as is a null array.
                int row = rptTaskTable.getSelectedRow();
                if (taskDescriptors != null && row != -1) {
                    // Row i of the task table was built from taskDescriptors[i] in
                    // setTaskDescriptors, so the row index is also the array index.
                    TaskDescriptor taskDescriptor = taskDescriptors[row];
                    showTaskDescriptorDetail(taskDescriptor);
                }
            }
        });

        // Refresh
        refreshButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                refreshReport();
            }
        });

        // Abort
        abortButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Nothing happens without a selected row or a service. A RemoteException from
                // abort is shown; the list is not refreshed afterwards.
                int row = rptTaskTable.getSelectedRow();
                if (row != -1) {
                    TaskDescriptor taskDescriptor = taskDescriptors[row];
                    // Issue abort
                    if (service != null) {
                        try {
                            service.abort(taskDescriptor);
                        } catch (RemoteException e1) {
                            showError(e1);
                        }
                    }
                }
            }
        });

    }

    /**
     * Refresh the contents of the report
     */
    private void refreshReport() {
        /**
         * Show all TaskDescriptors
         */
        TaskDescriptor[] taskDescriptors = null;
        // The local array shadows the field. Without a service, or after a RemoteException, it
        // stays null, so the table empties and the field becomes null.
        if (service != null) {
            try {
                taskDescriptors = service.report();
            } catch (RemoteException e1) {
                showError(e1);
            }
        }
        // Replaces the task list before clearing the detail, since any previous selection no
        // longer refers to the same rows.
        setTaskDescriptors(taskDescriptors);
        clearDetail();
    }

    /**
     * Opens a modeless 650 by 300 dialog that renders the text as HTML, so callers may pass
     * markup, as the Throwable overload does.
     */
    void showError(String text) {
        final JDialog dialog = new JDialog();
        JEditorPane errorPane = new JEditorPane();
        errorPane.setEditable(false);
        // The text/html content type makes tags in the message render rather than show literally.
        errorPane.setContentType("text/html");
        errorPane.setText(text);
        // Scroll to the beginning;
        errorPane.setCaretPosition(0);
        // Without putting the caret back at 0, a long message such as a stack trace could open
        // scrolled away from its start.
        errorPane.moveCaretPosition(0);

        JPanel pane = new JPanel();
        pane.setLayout(new BorderLayout(8, 8));
        pane.add(new JScrollPane(errorPane), BorderLayout.CENTER);

        JButton close = new JButton("Close");
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                dialog.dispose();
            }
        });
        JPanel p = new JPanel();
        p.add(close);
        pane.add(p, BorderLayout.SOUTH);

        dialog.getContentPane().add(pane);

        int width = 650;
        int height = 300;
        // pack lays out the children first, then setSize forces the fixed 650 by 300 size
        // regardless of the packed size.
        dialog.pack();
        dialog.setSize(width, height);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the dialog on the screen: on a 1920 by 1080 screen, x is 960 - 325 = 635 and y
        // is 540 - 150 = 390.
        int widthLoc = (screenSize.width / 2) - (width / 2);
        int heightLoc = (screenSize.height / 2) - (height / 2);
        dialog.setLocation(widthLoc, heightLoc);
        dialog.setVisible(true);
    }

    /**
     * Unwraps only one level of cause, so for a remote exception wrapping another, the inner
     * exception's class, message and stack are shown. A deeper chain is not followed.
     */
    void showError(Throwable e) {
        StringBuilder buffer = new StringBuilder();
        // Check if we're a cause
        if (e.getCause() != null)
            e = e.getCause();
        // Each stack frame becomes an "at ..." line ended by an HTML line break, since the dialog
        // renders HTML rather than plain newlines.
        StackTraceElement[] trace = e.getStackTrace();
        for (int i = 0; i < trace.length; i++) {
            buffer.append("at " + trace[i] + "<br>");
        }

        // A null message is concatenated as the text "null"; a message containing HTML markup is
        // rendered as markup.
        showError("<html>Exception : <font color=red>"
                + e.getClass().getName() + "</font>"
                + " : " + "<font color=blue>" + e.getLocalizedMessage() + "</font>"
                + "<br>"
                + buffer.toString()
                + "</html>");
    }

    /**
     * Set the TaskDescriptors array
     *
     * @param taskDescriptors Array of TaskDescriptor's
     */
    public void setTaskDescriptors(TaskDescriptor[] taskDescriptors) {
        // The field keeps the caller's array as given, even null; only the local copy is replaced
        // with an empty array so the table code below needs no null checks.
        this.taskDescriptors = taskDescriptors;

        if (taskDescriptors == null)
            taskDescriptors = new TaskDescriptor[0];

        Object[][] data = new Object[taskDescriptors.length][2];

        for (int i = 0; i < taskDescriptors.length; i++) {
            TaskDescriptor taskDescriptor = taskDescriptors[i];
            data[i][0] = taskDescriptor.getBuildFile();
            // Status depends only on getCompleted: a value above 1 shows "Completed", anything
            // else "Running". The same test decides the detail fields in showTaskDescriptorDetail.
            data[i][1] = taskDescriptor.getCompleted() > 1 ? "Completed" : "Running";
        }

        DefaultTableModel tableModel = (DefaultTableModel) rptTaskTable.getModel();
        // setDataVector replaces both the rows and the column names, so the "URL" and "Status"
        // headers are passed again on every refresh.
        tableModel.setDataVector(data,
                new String[]{"URL", "Status"});
    }


    /**
     * Resets every detail label to "--" and empties the properties table while keeping its two
     * column headers.
     */
    void clearDetail() {
        rptAsync.setText("--");
        rptCompleted.setText("--");
        rptElapsed.setText("--");
        rptStart.setText("--");
        rptTargets.setText("--");
        ((DefaultTableModel) rptPropertiesTable.getModel()).
                setDataVector(new Object[0][0],
                        new String[]{"Name", "Value"});
    }


    /**
     * Show the details of the selected TaskDescriptor
     *
     * @param taskDescriptor The TaskDescriptor
     */
    void showTaskDescriptorDetail(TaskDescriptor taskDescriptor) {
        // Fills the detail area from one descriptor. It assumes getProperties returns a non-null
        // Properties, since its entry set is iterated unconditionally.
        rptAsync.setText(String.valueOf(taskDescriptor.isAsync()));
        rptTargets.setText(taskDescriptor.getTarget());

        // SimpleDateFormat with no pattern uses the default locale's short date and time style; a
        // new instance per call keeps its non-thread-safe state local.
        Format format = new SimpleDateFormat();
        rptStart.setText(format.format(new Date(taskDescriptor.getSubmitted())));

        // For a finished task, elapsed is completed minus submitted. For a running one, it is
        // measured up to now, so it grows only when the selection is shown again. For example,
        // submitted 10,000 ms and completed 70,000 ms give an elapsed value of 60,000 ms passed to
        // TimeUtil.format.
        if (taskDescriptor.getCompleted() > 1) {
            rptCompleted.setText(format.format(new Date(taskDescriptor.getCompleted())));

            long elapsed = taskDescriptor.getCompleted() - taskDescriptor.getSubmitted();
            rptElapsed.setText(TimeUtil.format(elapsed));
        } else {
            rptCompleted.setText("--");

            long elapsed = System.currentTimeMillis() - taskDescriptor.getSubmitted();
            rptElapsed.setText(TimeUtil.format(elapsed));
        }

        // The array is sized from size() before iterating, so each entry gets its own row and row
        // ends equal to the number of properties; rows follow the Properties iteration order, not
        // insertion order.
        Properties properties = taskDescriptor.getProperties();
        Iterator it = properties.entrySet().iterator();
        Object[][] data = new Object[properties.size()][2];
        int row = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            data[row][0] = entry.getKey();
            data[row][1] = entry.getValue();
            row++;
        }

        DefaultTableModel tableModel = (DefaultTableModel) rptPropertiesTable.getModel();
        tableModel.setDataVector(data,
                new String[]{"Name", "Value"});
    }

    /**
     * Creates and lays out the components of the submit and report tabs.
     */
    private void initComponents() {
        // Builds both tabs and assigns the component fields. The constructor relies on every field
        // used by its listeners being created here. Tabs not kept as fields, such as the split
        // pane and detail labels, are only reachable through the layout.
        JTabbedPane tabbedPane = new JTabbedPane();
        JPanel submitTab = new JPanel();
        centerPanel = new JPanel();
        antBuildFileLabel = new JLabel();
        asyncLabel = new JLabel();
        antBuildTextField = new JTextField();
        runAsyncCheckBox = new JCheckBox();
        antPropertiesPanel = new JPanel();
        propertiesScrollPane = new JScrollPane();
        propertiesTable = new JTable();
        propertyButtonPanel = new JPanel();
        addPropertyButton = new JButton();
        removePropertyButton = new JButton();
        targetsLabel = new JLabel();
        targetsField = new JTextField();
        buttonPanel = new JPanel();
        submitButton = new JButton();
        JPanel reportTab = new JPanel();
        abortButton = new JButton();
        refreshButton = new JButton();
        JSplitPane rptSplitter = new JSplitPane();
        JPanel rptMaster = new JPanel();
        JScrollPane rptTaskScrollPane = new JScrollPane();
        rptTaskTable = new JTable();
        JLabel rptBuildFilesLabel = new JLabel();
        JPanel rptDetail = new JPanel();
        JLabel rptTargetsLabel = new JLabel();
        JLabel rptStartLabel = new JLabel();
        JLabel rptElapsedLabel = new JLabel();
        JLabel rptCompletedLabel = new JLabel();
        rptTargets = new JLabel();
        rptStart = new JLabel();
        rptElapsed = new JLabel();
        rptCompleted = new JLabel();
        JLabel rptAsyncLabel = new JLabel();
        rptAsync = new JLabel();
        rptPropertiesScrollPane = new JScrollPane();
        rptPropertiesTable = new JTable();
        JLabel rptPropertiesLabel = new JLabel();

        // The panel holds only the tabbed pane, in the centre, inside an 8-pixel empty border.
        setLayout(new BorderLayout());

        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        submitTab.setLayout(new BorderLayout());

        // The submit form is a two-column GridBagLayout: labels on the left, inputs on the right.
        // The targets row is at gridy 1, the async row at gridy 2, and the properties panel at
        // gridy 3. The build-file label and field use relative placement.
        centerPanel.setLayout(new GridBagLayout());

        centerPanel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        centerPanel.setMinimumSize(new Dimension(20, 26));
        antBuildFileLabel.setLabelFor(antBuildTextField);
        antBuildFileLabel.setText("Ant Build File");
        // Each constraint object is replaced with a fresh one before the next add, so settings
        // from one component never leak into the next.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(8, 4, 8, 4);
        centerPanel.add(antBuildFileLabel, gridBagConstraints1);

        asyncLabel.setLabelFor(runAsyncCheckBox);
        asyncLabel.setText("Invoke Asynchronously");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(8, 4, 8, 4);
        centerPanel.add(asyncLabel, gridBagConstraints1);

        antBuildTextField.setToolTipText("Provide the URL reference to the location of the Ant buildfile");
        antBuildTextField.setPreferredSize(new Dimension(200, 22));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(4, 4, 4, 4);
        centerPanel.add(antBuildTextField, gridBagConstraints1);

        runAsyncCheckBox.setToolTipText("If selected, the Ant build file will be processed asynchronously");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(4, 4, 4, 4);
        centerPanel.add(runAsyncCheckBox, gridBagConstraints1);

        antPropertiesPanel.setLayout(new BorderLayout());

        antPropertiesPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Ant Properties"), BorderFactory.createEmptyBorder(8, 8, 8, 8)));
        propertiesScrollPane.setToolTipText("Table of Properties to use when executing the Ant build file");
        // The properties model starts with one empty row ready for input. Both columns report
        // String as their class, and the cells remain editable because isCellEditable is not
        // overridden.
        propertiesTable.setModel(new DefaultTableModel(
                new Object[][]{
                        {null, null}
                },
                new String[]{
                        "Name", "Value"
                }
        ) {
            private static final long serialVersionUID = -490078326688720786L;
            Class[] types = new Class[]{
                    String.class, String.class
            };

            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }
        });
        propertiesScrollPane.setViewportView(propertiesTable);

        antPropertiesPanel.add(propertiesScrollPane, BorderLayout.CENTER);

        propertyButtonPanel.setLayout(new BoxLayout(propertyButtonPanel, BoxLayout.Y_AXIS));

        addPropertyButton.setText("+");
        addPropertyButton.setToolTipText("Add a property");
        propertyButtonPanel.add(addPropertyButton);

        removePropertyButton.setText("-");
        removePropertyButton.setToolTipText("Remove a property");
        removePropertyButton.setMinimumSize(new Dimension(29, 29));
        removePropertyButton.setPreferredSize(new Dimension(29, 29));
        propertyButtonPanel.add(removePropertyButton);

        antPropertiesPanel.add(propertyButtonPanel, BorderLayout.EAST);

        // The properties panel spans both columns and is the only cell with vertical weight, so it
        // absorbs all extra height of the form.
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(4, 4, 4, 4);
        centerPanel.add(antPropertiesPanel, gridBagConstraints1);

        targetsLabel.setLabelFor(targetsField);
        targetsLabel.setText("Targets to execute");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(4, 4, 4, 4);
        centerPanel.add(targetsLabel, gridBagConstraints1);

        targetsField.setToolTipText("Enter a space delimited list of targets to execute when running the Ant build file, to use the default target leave this field blank");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(4, 4, 4, 4);
        centerPanel.add(targetsField, gridBagConstraints1);

        submitTab.add(centerPanel, BorderLayout.CENTER);

        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        submitButton.setText("Submit");
        submitButton.setToolTipText("Submit the Ant build file and optional proeprties to be processed by the Ant service");
        buttonPanel.add(submitButton);

        submitTab.add(buttonPanel, BorderLayout.SOUTH);

        tabbedPane.addTab("Submit", submitTab);

        abortButton.setText("Abort");

        refreshButton.setText("Refresh");

        rptSplitter.setBorder(null);
        rptSplitter.setOrientation(JSplitPane.VERTICAL_SPLIT);
        // A resize weight of 1.0 gives all extra height to the top component, the task list, while
        // the detail area keeps its size.
        rptSplitter.setResizeWeight(1.0);
        rptMaster.setMinimumSize(new Dimension(10, 100));
        rptTaskScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        // The task list model starts empty, and its canEdit flags make every cell read-only, so
        // clicking a row only selects it.
        rptTaskTable.setModel(new DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                        "URL", "Status"
                }
        ) {
                    private static final long serialVersionUID = 8958372686053723923L;
                    Class[] types = new Class[]{
                            String.class, String.class
                    };
                    // Indexed by column index, so its length must match the two columns given to
                    // setDataVector in setTaskDescriptors.
                    boolean[] canEdit = new boolean[]{
                            false, false
                    };

                    public Class getColumnClass(int columnIndex) {
                        return types[columnIndex];
                    }

                    public boolean isCellEditable(int rowIndex, int columnIndex) {
                        return canEdit[columnIndex];
                    }
                });
        // Not focusable, so the table takes no keyboard focus; mouse clicks still change the
        // selection that drives the detail area.
        rptTaskTable.setFocusable(false);
        rptTaskScrollPane.setViewportView(rptTaskTable);

        rptBuildFilesLabel.setText("Ant Build Files");

        // Stacks the "Ant Build Files" label over the task list scroll pane, which grows without
        // limit in both directions.
        GroupLayout rptMasterLayout = new GroupLayout(rptMaster);
        rptMaster.setLayout(rptMasterLayout);
        rptMasterLayout.setHorizontalGroup(
                rptMasterLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(rptMasterLayout.createSequentialGroup()
                                .addContainerGap()
                                .add(rptMasterLayout.createParallelGroup(GroupLayout.LEADING)
                                        .add(GroupLayout.TRAILING, rptTaskScrollPane, GroupLayout.DEFAULT_SIZE, 387, Short.MAX_VALUE)
                                        .add(rptBuildFilesLabel))
                                .addContainerGap())
        );
        rptMasterLayout.setVerticalGroup(
                rptMasterLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(rptMasterLayout.createSequentialGroup()
                                .addContainerGap()
                                .add(rptBuildFilesLabel)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(rptTaskScrollPane, GroupLayout.DEFAULT_SIZE, 184, Short.MAX_VALUE))
        );
        rptSplitter.setTopComponent(rptMaster);

        rptTargetsLabel.setText("Targets:");

        rptStartLabel.setText("Start:");

        rptElapsedLabel.setText("Elapsed:");

        rptCompletedLabel.setText("Completed:");

        rptTargets.setText("--");

        rptStart.setText("--");

        rptElapsed.setText("--");

        rptCompleted.setText("--");

        rptAsyncLabel.setText("Async:");

        rptAsync.setText("--");

        rptPropertiesScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        // Starts with two blank read-only rows; they remain until clearDetail or
        // showTaskDescriptorDetail replaces the data.
        rptPropertiesTable.setModel(new DefaultTableModel(
                new Object[][]{
                        {null, null},
                        {null, null}
                },
                new String[]{
                        "Name", "Value"
                }
        ) {
                    private static final long serialVersionUID = 11214863679286040L;
                    Class[] types = new Class[]{
                            String.class, String.class
                    };
                    boolean[] canEdit = new boolean[]{
                            false, false
                    };

                    public Class getColumnClass(int columnIndex) {
                        return types[columnIndex];
                    }

                    public boolean isCellEditable(int rowIndex, int columnIndex) {
                        return canEdit[columnIndex];
                    }
                });
        rptPropertiesTable.setFocusable(false);
        rptPropertiesScrollPane.setViewportView(rptPropertiesTable);

        rptPropertiesLabel.setText("Properties:");

        // Places the detail labels in baseline-aligned rows (Targets with Async, Start with
        // Elapsed, then Completed), with the properties table filling the remaining space below.
        GroupLayout rptDetailLayout = new GroupLayout(rptDetail);
        rptDetail.setLayout(rptDetailLayout);
        rptDetailLayout.setHorizontalGroup(
                rptDetailLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(rptDetailLayout.createSequentialGroup()
                                .add(41, 41, 41)
                                .add(rptDetailLayout.createParallelGroup(GroupLayout.TRAILING)
                                        .add(rptStartLabel)
                                        .add(rptTargetsLabel))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(rptDetailLayout.createParallelGroup(GroupLayout.LEADING)
                                        .add(rptDetailLayout.createSequentialGroup()
                                                .add(rptTargets)
                                                .addPreferredGap(LayoutStyle.RELATED, 142, Short.MAX_VALUE)
                                                .add(rptAsyncLabel))
                                        .add(rptDetailLayout.createSequentialGroup()
                                                .add(rptStart)
                                                .addPreferredGap(LayoutStyle.RELATED, 132, Short.MAX_VALUE)
                                                .add(rptElapsedLabel)))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(rptDetailLayout.createParallelGroup(GroupLayout.LEADING)
                                        .add(rptElapsed)
                                        .add(rptAsync))
                                .add(103, 103, 103))
                        .add(rptDetailLayout.createSequentialGroup()
                                .addContainerGap()
                                .add(rptDetailLayout.createParallelGroup(GroupLayout.TRAILING)
                                        .add(rptPropertiesLabel)
                                        .add(rptCompletedLabel))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(rptDetailLayout.createParallelGroup(GroupLayout.LEADING)
                                        .add(rptCompleted)
                                        .add(rptPropertiesScrollPane, GroupLayout.DEFAULT_SIZE, 305, Short.MAX_VALUE))
                                .addContainerGap())
        );
        rptDetailLayout.setVerticalGroup(
                rptDetailLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(rptDetailLayout.createSequentialGroup()
                                .addContainerGap()
                                .add(rptDetailLayout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(rptTargetsLabel)
                                        .add(rptTargets)
                                        .add(rptAsyncLabel)
                                        .add(rptAsync))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(rptDetailLayout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(rptStartLabel)
                                        .add(rptStart)
                                        .add(rptElapsedLabel)
                                        .add(rptElapsed))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(rptDetailLayout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(rptCompleted)
                                        .add(rptCompletedLabel))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(rptDetailLayout.createParallelGroup(GroupLayout.LEADING)
                                        .add(rptDetailLayout.createSequentialGroup()
                                                .add(rptPropertiesLabel)
                                                .addContainerGap(276, Short.MAX_VALUE))
                                        .add(rptPropertiesScrollPane, GroupLayout.DEFAULT_SIZE, 292, Short.MAX_VALUE))
                        )
        );
        // In a vertical split the "right" component is the bottom one, so the detail area sits
        // under the task list.
        rptSplitter.setRightComponent(rptDetail);

        // The split pane fills the report tab. Refresh and Abort sit right-aligned below it,
        // pushed over by a growable leading gap.
        GroupLayout reportTabLayout = new GroupLayout(reportTab);
        reportTab.setLayout(reportTabLayout);
        reportTabLayout.setHorizontalGroup(
                reportTabLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(reportTabLayout.createSequentialGroup()
                                .addContainerGap(254, Short.MAX_VALUE)
                                .add(refreshButton)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(abortButton)
                                .addContainerGap())
                        .add(GroupLayout.TRAILING, rptSplitter, GroupLayout.DEFAULT_SIZE, 427, Short.MAX_VALUE)
        );
        reportTabLayout.setVerticalGroup(
                reportTabLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(GroupLayout.TRAILING, reportTabLayout.createSequentialGroup()
                                .add(rptSplitter, GroupLayout.DEFAULT_SIZE, 609, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(reportTabLayout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(abortButton)
                                        .add(refreshButton))
                                .addContainerGap())
        );
        tabbedPane.addTab("Report", reportTab);

        add(tabbedPane, BorderLayout.CENTER);

    }


    /**
     * Shows the panel in a frame and fills the report with ten sample descriptors. No service is
     * set, so Refresh yields an empty list, Abort does nothing, and Submit reports the failure in
     * a dialog.
     */
    public static void main(String[] args) {
        AntServiceUI antServiceUI = new AntServiceUI();
        JFrame frame = new JFrame("Test");
        frame.getContentPane().add(antServiceUI);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(600, 600);
        frame.setVisible(true);

        // Test the taskDescriptor
        int count = 10;
        TaskDescriptor[] taskDescriptors = new TaskDescriptor[count];
        // Pre-decrement fills the array from index 9 down to 0, each slot with its own descriptor
        // and its own three properties.
        while (--count >= 0) {
            Properties properties = new Properties();
            properties.put("name1", "value1");
            properties.put("name2", "value2");
            properties.put("name3", "value3");

            TaskDescriptor taskDescriptor = new TaskDescriptor("file://test.xml",
                    "test",
                    properties,
                    true);
            taskDescriptors[count] = taskDescriptor;
        }
        // Rows appear without any remote call because the array is handed straight to
        // setTaskDescriptors, bypassing refreshReport.
        antServiceUI.setTaskDescriptors(taskDescriptors);
    }

}
