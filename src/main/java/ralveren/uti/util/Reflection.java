/*
 * Static reflection helpers for reading and writing fields by name and probing whether a class
 * declares a method or field. They bypass access checks with setAccessible and propagate lookup
 * failures as exceptions, except the two probes, which return false instead.
 */
package ralveren.uti.util;

import java.lang.reflect.Field;

public class Reflection {
	/**
	 * Searches the runtime class, then each superclass, for a declared field of any visibility;
	 * throws NoSuchFieldException when none in the chain has it.
	 */
	public static Object getPrivateField(Object targetObj, String fieldName) throws Exception {
		Class<?> cls = targetObj.getClass();
		Field fld = null;

		while(cls != null) {
			try {
				fld = cls.getDeclaredField(fieldName);
			} catch(NoSuchFieldException e) {
				cls = cls.getSuperclass();
				continue;
			}
			break;
		}
		if(fld == null) throw new NoSuchFieldException();

		fld.setAccessible(true);
		return fld.get(targetObj);
	}

	public static Object getField(Object targetObj, String fieldName) throws Exception {
		Class<?> cls = targetObj.getClass();
		Field fld = cls.getField(fieldName);

		fld.setAccessible(true);
		return fld.get(targetObj);
	}

	/**
	 * Unlike getPrivateField, looks only at fields declared on the runtime class itself, so an
	 * inherited private field is not found.
	 */
	public static void setPrivateField(Object targetObj, String fieldName, Object value) throws Exception {
		Class<?> cls = targetObj.getClass();
		Field fld = cls.getDeclaredField(fieldName);

		fld.setAccessible(true);
		fld.set(targetObj, value);
	}

	public static void setField(Object targetObj, String fieldName, Object value) throws Exception {
		Class<?> cls = targetObj.getClass();
		Field fld = cls.getField(fieldName);

		fld.setAccessible(true);
		fld.set(targetObj, value);
	}

	public static boolean hasClassMethod(String classPath, String methodName, Class<?>... paramTypes) {
		Class<?> cls;
		try {
			cls = Class.forName(classPath);
		} catch(Exception e) {
			return false;
		}
		try {
			cls.getDeclaredMethod(methodName, paramTypes);
			return true;
		} catch(Exception e) {
			return false;
		}
	}

	public static boolean hasClassField(String classPath, String fieldName) {
		Class<?> cls;
		try {
			cls = Class.forName(classPath);
		} catch(Exception e) {
			return false;
		}
		try {
			cls.getDeclaredField(fieldName);
			return true;
		} catch(Exception e) {
			return false;
		}
	}
}
