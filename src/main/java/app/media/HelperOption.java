package app.media;

// A constructor tag of DeviceHelper.
public class HelperOption {
}
