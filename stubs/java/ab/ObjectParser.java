package ab;

// Stand-in for a Firebase component type.
public class ObjectParser {
}
