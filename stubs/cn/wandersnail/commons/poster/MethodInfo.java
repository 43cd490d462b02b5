/*
 * Stand-in for wandersnail commons' MethodInfo (library not served here): a method name with the
 * typed arguments to call it with.
 */
package cn.wandersnail.commons.poster;

public class MethodInfo {

    public static class Parameter {

        private final Class<?> type;
        private final Object value;

        public Parameter(Class<?> type, Object value) {
            this.type = type;
            this.value = value;
        }

        public Class<?> getType() {
            return type;
        }

        public Object getValue() {
            return value;
        }
    }

    private final String name;
    private final Parameter[] parameters;

    public MethodInfo(String name, Parameter... parameters) {
        this.name = name;
        this.parameters = parameters == null ? new Parameter[0] : parameters;
    }

    public String getName() {
        return name;
    }

    public Parameter[] getParameters() {
        return parameters;
    }
}
