/*
 * Serializes and deserializes plain objects through reflection by binding each non-excluded
 * declared field to a JSON name and a type adapter. create builds the name-to-field map by walking
 * the class and its superclasses, then wraps it with an object constructor in the adapter a. On
 * read, a matches each JSON property name against that map, and on write it emits fields in map
 * order. Each bound field looks up its own adapter once when it is created.
 */
package com.networkbench.com.google.gson.internal.a;

import com.networkbench.com.google.gson.FieldNamingStrategy;
import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.JsonSyntaxException;
import com.networkbench.com.google.gson.TypeAdapter;
import com.networkbench.com.google.gson.TypeAdapterFactory;
import com.networkbench.com.google.gson.annotations.Adapt;
import com.networkbench.com.google.gson.annotations.SerializedName;
import com.networkbench.com.google.gson.internal.$Gson$Types;
import com.networkbench.com.google.gson.internal.ConstructorConstructor;
import com.networkbench.com.google.gson.internal.Excluder;
import com.networkbench.com.google.gson.internal.ObjectConstructor;
import com.networkbench.com.google.gson.internal.Primitives;
import com.networkbench.com.google.gson.reflect.TypeToken;
import com.networkbench.com.google.gson.stream.JsonReader;
import com.networkbench.com.google.gson.stream.JsonToken;
import com.networkbench.com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public final class i_2 implements TypeAdapterFactory {
    public final ConstructorConstructor a_4;
    public final Excluder c;
    public final FieldNamingStrategy b;

    /**
     * Reads or writes one JSON object by giving each property to the bound field registered under
     * that name.
     */
    public static final class a<T> extends TypeAdapter<T> {
        public final Map<String, b> b;
        public final ObjectConstructor<T> a;

        private a(ObjectConstructor<T> constructor, Map<String, b> boundFields) {
            this.a = constructor;
            this.b = boundFields;
        }

        /**
         * The object is built before any property is read, so fields missing from the JSON keep
         * whatever the constructor gave them.
         */
        public T read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            T instance = this.a.construct();
            try {
                in.beginObject();
                while (in.hasNext()) {
                    b field = (b) this.b.get(in.nextName());
                    // Unknown names and fields excluded from deserialization are skipped with
                    // their whole value, so nested objects under them are not parsed.
                    if (field == null || !field.i) {
                        in.skipValue();
                    } else {
                        field.a(in, instance);
                    }
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IllegalAccessException e2) {
                throw new AssertionError(e2);
            }
            in.endObject();
            return instance;
        }

        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            try {
                for (b boundField : this.b.values()) {
                    // Fields excluded from serialization stay in the map for reading but are left
                    // out of the output.
                    if (boundField.h) {
                        out.name(boundField.g);
                        boundField.a(out, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError();
            }
            out.endObject();
        }
    }

    public abstract static class b {
        // whether the field is read from JSON
        public final boolean i;
        // JSON name of the field
        public final String g;
        // whether the field is written to JSON
        public final boolean h;

        public abstract void a(JsonReader jsonReader, Object obj) throws IOException, IllegalAccessException;

        public abstract void a(JsonWriter jsonWriter, Object obj) throws IOException, IllegalAccessException;

        public b(String name, boolean serialized, boolean deserialized) {
            this.g = name;
            this.h = serialized;
            this.i = deserialized;
        }
    }

    public i_2(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingStrategy, Excluder excluder) {
        this.a_4 = constructorConstructor;
        this.b = fieldNamingStrategy;
        this.c = excluder;
    }

    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (Object.class.isAssignableFrom(raw)) {
            a<T> adapter = new a<>(this.a_4.get(type), a(gson, type, raw));
            Gson.Internal.addGeneratedTypeAdapter(gson, adapter);
            return adapter;
        }
        return null;
    }

    /**
     * A field is kept for the given direction unless the excluder rejects either its declared type
     * or the field itself; create calls this once for serialization and once for deserialization.
     */
    public boolean a(Field f, boolean serialize) {
        if (this.c.excludeClass(f.getType(), serialize) || this.c.excludeField(f, serialize)) {
            return false;
        }
        return true;
    }

    /**
     * A SerializedName annotation takes precedence, and the naming strategy is used only when the
     * annotation is absent.
     */
    private String a(Field f) {
        SerializedName annotation = (SerializedName) f.getAnnotation(SerializedName.class);
        return annotation == null ? this.b.translateName(f) : annotation.value();
    }

    private b a(final Gson context, final Field field, String name, final TypeToken<?> fieldType, boolean serialize, boolean deserialize) {
        final boolean isPrimitive = Primitives.isPrimitive(fieldType.getRawType());
        return new b(name, serialize, deserialize) {
            // The adapter is resolved once, when the bound field is created, and is not looked up
            // again on each read or write.
            final TypeAdapter<?> a = i_2.this.a(context, field, fieldType);

            @Override
            public void a(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
                // The value is written through l_2, which is built from the context, this field's
                // adapter and the declared field type.
                new l_2(context, this.a, fieldType.getType()).write(writer, field.get(value));
            }

            @Override
            public void a(JsonReader reader, Object value) throws IOException, IllegalAccessException {
                Object fieldValue = this.a.read(reader);
                // A JSON null for a primitive field is not assigned, so an int field keeps 0
                // rather than failing on a null set.
                if (fieldValue != null || !isPrimitive) {
                    field.set(value, fieldValue);
                }
            }
        };
    }

    private TypeAdapter<?> a(Gson gson, Field field, TypeToken<?> fieldType) {
        TypeAdapter<?> adapter = gson.getAdapter(fieldType);
        // The adapter named by @Adapt replaces the looked-up one only when that looked-up adapter
        // is a generated one.
        if (Gson.Internal.isGeneratedTypeAdapter(gson, adapter) && field.isAnnotationPresent(Adapt.class)) {
            return com.networkbench.com.google.gson.internal.a.a.a(gson, this.a_4, (Adapt) field.getAnnotation(Adapt.class));
        }
        return adapter;
    }

    /**
     * Interfaces yield an empty map. Otherwise, fields are gathered from the class first and then
     * from each superclass up to Object, and the LinkedHashMap keeps that order for writing.
     */
    private Map<String, b> a(Gson context, TypeToken<?> type, Class<?> raw) {
        Map<String, b> result = new LinkedHashMap();
        if (raw.isInterface()) {
            return result;
        }
        Type declaredType = type.getType();
        while (raw != Object.class) {
            for (Field field : raw.getDeclaredFields()) {
                boolean serialize = a(field, true);
                boolean deserialize = a(field, false);
                if (serialize || deserialize) {
                    field.setAccessible(true);
                    // The generic field type is resolved against the current class's type
                    // arguments. For example, a List<T> field in Base<T>, reached through Sub
                    // extends Base<String>, becomes List<String>.
                    b boundField = a(context, field, a(field), TypeToken.get($Gson$Types.resolve(type.getType(), raw, field.getGenericType())), serialize, deserialize);
                    b previous = (b) result.put(boundField.g, boundField);
                    if (previous != null) {
                        // A duplicate name fails even when the clash is between a subclass field
                        // and a superclass field, or between a field and another field's
                        // SerializedName.
                        throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.g);
                    }
                }
            }
            // Climbs to the superclass with its type arguments resolved, so type variables at the
            // next level still resolve correctly.
            type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
            raw = type.getRawType();
        }
        return result;
    }
}
