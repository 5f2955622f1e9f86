// Stand-in for the maker's render library, which can't be had: only the members this project calls.
package com.draterel.render;

import com.draterel.util.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * Renders a model as an HTML page: each object with its class, set attributes and contents.
 */
public class ReportGenerator {

	private Map<String, Object> environment;
	private Context context;

	/**
	 * Values for the rendering; kept only.
	 */
	public void setEnvironment(Map<String, Object> environment) {
		this.environment = environment;
	}

	/**
	 * Context for the rendering; kept only.
	 */
	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Writes outputDir/index.html (UTF-8) documenting the model and, nested, its contents.
	 * @param http Whether homePage attributes are written as links.
	 */
	public void generate(EObject model, File outputDir, String title, boolean http) throws RenderingException {
		StringBuilder html = new StringBuilder();
		html.append("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"UTF-8\">\n<title>").append(escape(title)).append("</title>\n</head>\n<body>\n");
		html.append("<h1>").append(escape(title)).append("</h1>\n<ul>\n");
		render(model, http, html);
		html.append("</ul>\n</body>\n</html>\n");
		try {
			Files.writeString(new File(outputDir, "index.html").toPath(), html, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RenderingException(e);
		}
	}

	/**
	 * Appends the object as a list item: class name, set attributes, then its contents as a
	 * nested list.
	 */
	private void render(EObject object, boolean http, StringBuilder html) {
		html.append("<li><strong>").append(escape(object.eClass().getName())).append("</strong>\n");
		StringBuilder attributes = new StringBuilder();
		for (EAttribute attribute: object.eClass().getEAllAttributes()) {
			if (!object.eIsSet(attribute)) {
				continue;
			}
			Object value = object.eGet(attribute);
			Collection<?> values = attribute.isMany() ? (Collection<?>) value : Collections.singletonList(value);
			boolean link = http && "homePage".equals(attribute.getName());
			attributes.append("<dt>").append(escape(attribute.getName())).append("</dt><dd>");
			String separator = "";
			for (Object v: values) {
				String text = escape(String.valueOf(v));
				attributes.append(separator);
				if (link) {
					attributes.append("<a href=\"").append(text).append("\">").append(text).append("</a>");
				} else {
					attributes.append(text);
				}
				separator = ", ";
			}
			attributes.append("</dd>\n");
		}
		if (attributes.length() > 0) {
			html.append("<dl>\n").append(attributes).append("</dl>\n");
		}
		if (!object.eContents().isEmpty()) {
			html.append("<ul>\n");
			for (EObject child: object.eContents()) {
				render(child, http, html);
			}
			html.append("</ul>\n");
		}
		html.append("</li>\n");
	}

	private static String escape(String text) {
		StringBuilder escaped = new StringBuilder(text.length());
		for (char c: text.toCharArray()) {
			switch (c) {
			case '<': escaped.append("&lt;"); break;
			case '>': escaped.append("&gt;"); break;
			case '&': escaped.append("&amp;"); break;
			case '"': escaped.append("&quot;"); break;
			case '\'': escaped.append("&#39;"); break;
			default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

}
