package com.sun.scm.admin.server.scmgr;

import com.sun.scm.admin.util.REGISTRY_NAME;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.rmi.Naming;
import java.rmi.registry.LocateRegistry;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/**
 * Runs ClusterManager.main in a child JVM, as the README's start command does: the libscmgr
 * stand-in, the shipped policy and eventmap.dat, a free port, RMI on loopback. The code's
 * fixed path of eventmap.dat is filled for the run and given back as it was on close.
 */
public class TestServer implements AutoCloseable {
    public static final Path EVENT_MAP = Paths.get("/opt/SUNWcluster/scmgr/lib/eventmap.dat");

    public final int port;
    private final Process process;
    private final File log;
    private final SavedFile savedMap;

    /** Starts the server on the given cluster description (null for the sample). */
    public TestServer(String clusterFile) throws Exception {
	try (ServerSocket s = new ServerSocket(0)) {
	    port = s.getLocalPort();
	}
	savedMap = new SavedFile(EVENT_MAP);
	Files.copy(Paths.get("001_scm/src/main/resources/eventmap.dat"), EVENT_MAP,
	    StandardCopyOption.REPLACE_EXISTING);
	log = File.createTempFile("scmgr", ".log");
	ProcessBuilder pb = new ProcessBuilder(
	    Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
	    "-Djava.library.path=" + System.getProperty("java.library.path"),
	    "-Djava.security.policy=001_scm/src/main/resources/scmgr.policy",
	    "-Djava.rmi.server.hostname=127.0.0.1",
	    "-cp", System.getProperty("java.class.path"),
	    ClusterManager.class.getName(), "-registryPort", String.valueOf(port));
	if (clusterFile != null)
	    pb.environment().put("SCMGR_CLUSTER", clusterFile);
	process = pb.redirectErrorStream(true).redirectOutput(log).start();
	long end = System.currentTimeMillis() + 30000;
	while (true) {
	    try {
		// ready once the manager, the event dispatcher and the syslog admin are bound
		if (LocateRegistry.getRegistry("127.0.0.1", port).list().length >= 3)
		    return;
	    } catch (Exception e) {
	    }
	    if (!process.isAlive() || System.currentTimeMillis() > end) {
		String out = Files.readString(log.toPath());
		close();
		throw new IllegalStateException("server did not start:\n" + out);
	    }
	    Thread.sleep(200);
	}
    }

    /** The cluster manager, looked up as a console does. */
    public ClusterManagerI manager() throws Exception {
	return (ClusterManagerI) Naming.lookup("rmi://127.0.0.1:" + port + "/" + REGISTRY_NAME.CM_NAME);
    }

    public void close() throws Exception {
	process.destroy();
	if (!process.waitFor(10, TimeUnit.SECONDS))
	    process.destroyForcibly().waitFor();
	log.delete();
	savedMap.restore();
    }

    /**
     * What stands at one of the code's fixed paths, given back by restore(): the file as it was,
     * or no file and none of the folders made for it.
     */
    public static class SavedFile {
	private final Path path;
	private byte[] saved;
	private Path created;

	/** Saves the file and makes its folders. */
	public SavedFile(Path path) throws Exception {
	    this.path = path;
	    if (Files.exists(path))
		saved = Files.readAllBytes(path);
	    for (Path p = path.getParent(); !Files.exists(p); p = p.getParent())
		created = p;
	    Files.createDirectories(path.getParent());
	}

	public void restore() throws Exception {
	    if (saved != null) {
		Files.write(path, saved);
	    } else if (created != null) {
		try (Stream<Path> s = Files.walk(created)) {
		    s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
	    } else {
		Files.deleteIfExists(path);
	    }
	}
    }
}
