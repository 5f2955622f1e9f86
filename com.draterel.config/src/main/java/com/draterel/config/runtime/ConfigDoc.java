/*
 * Ant task, also runnable from the command line, that renders documentation for a configuration
 * model. The model is either set directly or loaded from source. Loading uses a class loader over
 * the URLs given through addPath, so package providers found there get registered. The first root
 * object is then passed to a ReportGenerator, which writes into outputDir.
 */
package com.draterel.config.runtime;

import com.draterel.render.RenderingException;
import com.draterel.render.ReportGenerator;
import com.draterel.util.Context;
import com.draterel.util.DefaultContext;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class ConfigDoc extends Task {

	private List<URL> path=new ArrayList<>();
	private EObject toDocument;

	public void addPath(String pathElement) {
		// One call may carry several URLs separated by semicolons. Each part is trimmed, and a
		// malformed one aborts the build.
		String[] parts = pathElement.split(";");
		for (String pthe: parts) {
			try {
				path.add(new URL(pthe.trim()));
			} catch (MalformedURLException e) {
				throw new BuildException(e);
			}
		}
	}
	
	public void setToDocument(EObject toDocument) {
		this.toDocument = toDocument;
	}
	
    public void execute() throws BuildException {
    	// Taken before any loading and handed to the report as renderStart.
    	long start = System.currentTimeMillis();
    	if (!outputDir.exists()) {
    		outputDir.mkdirs();
    	}
    	
    	// A document set through setToDocument takes precedence, and source and path are then not
    	// used.
    	if (toDocument == null) {
        	ClassLoader classLoader = getClass().getClassLoader();
        	// With no extra path entries, the task's own class loader is used.
        	if (!path.isEmpty()) {
        		classLoader = new URLClassLoader(path.toArray(new URL[path.size()]));
        	}
    		Resource resource = ResourceLoader.load(source, classLoader);
            toDocument = resource.getContents().get(0);
    	}

    	ReportGenerator generator = new ReportGenerator();
    	Map<String, Object> env = new HashMap<>();
    	env.put("renderStart", start);
    	Context context = new DefaultContext(ConfigDoc.class.getClassLoader(), null);
    	generator.setEnvironment(env);
    	generator.setContext(context);
    	try {
			generator.generate(toDocument, outputDir, "Configuration documentation", http);
		} catch (RenderingException e) {
			throw new BuildException(e);
		}    	
    }
    
    private String source;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	private File outputDir;

	public File getOutputDir() {
		return outputDir;
	}

	public void setOutputDir(File outputDir) {
		this.outputDir = outputDir;
	}
    
	private boolean http;

	public boolean isHttp() {
		return http;
	}

	public void setHttp(boolean http) {
		this.http = http;
	}
	
    /**
     * Arguments are the source file, the output directory and an optional third argument. The
     * third argument turns on the http flag only when it equals "http".
     */
    public static void main(String[] args) throws Exception {
    	System.out.println("Command line parameters: <source file> <output dir> [http]");
    	System.out.println("Example: myconfig.hgconfig config-doc");
    	ConfigDoc documenter = new ConfigDoc();
    	documenter.setSource(args[0]);
    	documenter.setOutputDir(new File(args[1]));
    	documenter.setHttp(args.length>2 ? "http".equals(args[2]) : false);
    	documenter.execute();
    }

}
