// Stand-in for the remote Ant service (the server) that AntServiceUI drives: runs each build with Apache Ant.
package com.mileren.ant;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

public class AntService extends UnicastRemoteObject implements RemoteAnt {
    private static final long serialVersionUID = 1L;

    private final List<TaskDescriptor> submitted = Collections.synchronizedList(new ArrayList<TaskDescriptor>());
    private final Set<TaskDescriptor> aborted = Collections.synchronizedSet(new HashSet<TaskDescriptor>());

    public AntService() throws RemoteException {
    }

    public void submit(final TaskDescriptor taskDescriptor) throws RemoteException {
        submitted.add(taskDescriptor);
        if (taskDescriptor.isAsync()) {
            new Thread(new Runnable() {
                public void run() {
                    build(taskDescriptor);
                }
            }).start();
        } else {
            build(taskDescriptor);
        }
    }

    public TaskDescriptor[] report() throws RemoteException {
        return submitted.toArray(new TaskDescriptor[0]);
    }

    public void abort(TaskDescriptor taskDescriptor) throws RemoteException {
        aborted.add(taskDescriptor);
    }

    private void build(final TaskDescriptor taskDescriptor) {
        Project project = new Project();
        // Logs the build, and stops an aborted one before its next task
        DefaultLogger logger = new DefaultLogger() {
            public void taskStarted(BuildEvent event) {
                if (aborted.contains(taskDescriptor)) {
                    throw new BuildException("Aborted");
                }
            }
        };
        logger.setOutputPrintStream(System.out);
        logger.setErrorPrintStream(System.err);
        logger.setMessageOutputLevel(Project.MSG_INFO);
        project.addBuildListener(logger);

        Throwable error = null;
        try {
            project.fireBuildStarted();
            project.init();
            for (Map.Entry<Object, Object> entry : taskDescriptor.getProperties().entrySet()) {
                project.setUserProperty((String) entry.getKey(), (String) entry.getValue());
            }
            File file = toFile(new URL(taskDescriptor.getBuildFile()));
            // The build file's folder, not the basedir that this JVM's system properties may hold
            project.setBasedir(file.getParent());
            ProjectHelper.configureProject(project, file);

            Vector<String> targets = new Vector<String>();
            if (taskDescriptor.getTarget() != null) {
                Collections.addAll(targets, taskDescriptor.getTarget().trim().split("\\s+"));
            } else if (project.getDefaultTarget() != null) {
                targets.add(project.getDefaultTarget());
            }
            project.executeTargets(targets);
        } catch (Throwable e) {
            error = e;
        } finally {
            project.fireBuildFinished(error);
            taskDescriptor.setCompleted(System.currentTimeMillis());
        }
    }

    private static File toFile(URL url) throws Exception {
        if (url.getProtocol().equals("file")) {
            return new File(url.toURI());
        }
        File file = File.createTempFile("build", ".xml");
        try (InputStream in = url.openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }
}
