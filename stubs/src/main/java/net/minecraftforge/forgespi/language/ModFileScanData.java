// Stand-in for Forge's ModFileScanData, written for this project.
package net.minecraftforge.forgespi.language;

import java.lang.annotation.Annotation;
import java.util.LinkedHashSet;
import java.util.Set;

import org.objectweb.asm.Type;

public class ModFileScanData {
	private final Set<AnnotationData> annotations = new LinkedHashSet<>();

	public Set<AnnotationData> getAnnotations() { return annotations; }

	public static class AnnotationData {
		/**
		 * Forge keeps the values read from bytecode as a map, not the loaded annotation object.
		 */
		public final Annotation annotation;
		private final Type classType;
		private final String memberName;

		public AnnotationData(Annotation annotation, Class<?> clazz, String memberName) {
			this.annotation = annotation;
			this.classType = Type.getType(clazz);
			this.memberName = memberName;
		}

		public Type getAnnotationType() { return Type.getType(annotation.annotationType()); }

		public Type getClassType() { return classType; }

		public String getMemberName() { return memberName; }
	}
}
