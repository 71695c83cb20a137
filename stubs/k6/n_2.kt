// Stand-in for a type of the app's minified image library, which cannot be built here.
package k6

class n_2
