package sa;

// Stand-in for Firebase's Qualified component key.
public class Qualifier {
}
